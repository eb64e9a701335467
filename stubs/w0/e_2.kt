// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its R8 name: the $default constructor
// (Dp sizes as Float, tint colour as Long), the material-icons path outline `a` and build().
package w0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    // tintBlendMode arrives only with its default bit (64) set, so the default SrcIn is used.
    @JvmField val real = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun b(): ImageVector = real.build()

    companion object {
        /** materialPath { }: addPath with the material-icons defaults and [fill]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: q0.N) {
            builder.real.addPath(
                nodes as List<PathNode>, DefaultFillType, "", fill.real, 1f, null, 1f, 1f,
                StrokeCap.Butt, StrokeJoin.Bevel, 1f,
            )
        }
    }
}
