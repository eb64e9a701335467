// Stand-in for androidx.compose.ui.text.font.FontWeight (its Companion constants) under its R8 name.
package X0

import androidx.compose.ui.text.font.FontWeight

object t_2 {
    @JvmField val m = FontWeight.Normal
    @JvmField val n = FontWeight.Medium
    @JvmField val p = FontWeight.Bold
}
