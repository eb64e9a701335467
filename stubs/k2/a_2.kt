// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name (the Int is R8's merge class id);
// each member hands on to a real PathBuilder, i_2 is its node list.
package k2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class a_2(classId: Int) {
    private val real = PathBuilder()
    @JvmField val i_2: ArrayList<PathNode> = real.nodes as ArrayList<PathNode>

    fun K(x: Float, y: Float) { real.moveTo(x, y) }
    fun I(x: Float, y: Float) { real.lineTo(x, y) }
    fun J(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun F(x: Float) { real.horizontalLineTo(x) }
    fun G(dx: Float) { real.horizontalLineToRelative(dx) }
    fun U(y: Float) { real.verticalLineTo(y) }
    fun V(dy: Float) { real.verticalLineToRelative(dy) }
    fun v(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun w(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun N(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun O(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun s() { real.close() }
}
