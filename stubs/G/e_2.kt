// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name: RoundedCornerShape(dp).
package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(size: Float) = RoundedCornerShape(size.dp)
}
