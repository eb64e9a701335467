// Stand-in for an R8-merged holder of material icons under its R8 name: the cached Filled.Sort (b) and
// Outlined.Person (d) vectors and the Icons.Filled.Check getter (w).
package y2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var b: ImageVector? = null
    @JvmField var d: ImageVector? = null

    @JvmStatic fun w(): ImageVector = Icons.Filled.Check
}
