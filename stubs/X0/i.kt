// Stand-in for androidx.compose.ui.text.font.FontFamily (its Companion constants) under its R8 name.
package X0

import androidx.compose.ui.text.font.FontFamily

object i {
    @JvmField val j: v_2 = FontFamily.Monospace
}
