// Stand-in for the R8-merged Function1 class of slideOutVertically under its R8 name (the Int is R8's merge class
// id): the slide offset { IntOffset(0, targetOffsetY(size.height)) }.
package r

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNUSED_PARAMETER")
class G_2(private val targetOffsetY: (Int) -> Int, classId: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) = IntOffset(0, targetOffsetY(size.height))
}
