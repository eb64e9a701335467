// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name: padding in dp (mask bit set = 0.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else v.dp

    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
}
