// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt under its R8 name.
package L

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

object d0_2 {
    @JvmField val a = LocalTextSelectionColors
}
