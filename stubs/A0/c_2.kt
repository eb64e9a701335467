// Stand-in for an R8-merged holder of material icons under its R8 name: the cached AutoMirrored.Filled.ArrowBack (a)
// and Filled.Undo (c) vectors and the Icons.Outlined.Delete getter (r).
package A0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField var a: ImageVector? = null
    @JvmField var c: ImageVector? = null

    @JvmStatic fun r(): ImageVector = Icons.Outlined.Delete
}
