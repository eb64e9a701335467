// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name: fill elements and sizes in dp
// (Number, as callers pass Int or Float; heightIn mask bit set = Dp.Unspecified).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val a = Modifier.fillMaxWidth()
    @JvmField val c = Modifier.fillMaxSize()

    @JvmStatic fun e(modifier: Modifier, height: Number) = modifier.height(height.toFloat().dp)

    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int) = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp
    )

    @JvmStatic fun k(modifier: Modifier, size: Number) = modifier.size(size.toFloat().dp)

    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

    @JvmStatic fun o(width: Number) = Modifier.width(width.toFloat().dp)

    @JvmStatic fun p(modifier: Modifier, max: Float) = modifier.widthIn(max = max.dp)
}
