// Stand-in for androidx.compose.ui.graphics.SolidColor under its R8 name: built from a Color as Long.
package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class N(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
