// Stand-in for an R8-merged holder under its R8 name: stringResource (L), Int.sp (v, the TextUnit packed as Long)
// and the cached Filled.Code vector (a).
package A4

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import X.read

object m_2 {
    @JvmField var a: ImageVector? = null

    @JvmStatic fun L(composer: X.m_2?, id: Int): String = composer!!.read { stringResource(id) }

    /** TextUnit packing: unit type Sp (1L shl 32) in the high bits, the float bits in the low ones. */
    @JvmStatic fun v(value: Int): Long = (1L shl 32) or (value.sp.value.toRawBits().toLong() and 0xffffffffL)
}
