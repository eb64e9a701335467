// Stand-in for the R8-merged holder of ColorKt.Color(Long) under its R8 name; colours as Long.
package q0

import androidx.compose.ui.graphics.Color

object I_2 {
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
