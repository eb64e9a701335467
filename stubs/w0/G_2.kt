// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (defaults holder) under its R8 name: DefaultFillType.
package w0

import androidx.compose.ui.graphics.vector.DefaultFillType

object G_2 {
    val a = DefaultFillType
}
