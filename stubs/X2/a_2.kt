// Stand-in for an R8-merged holder of cached material icons under its R8 name: Filled.Favorite (c), Outlined.Folder (d).
package X2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var c: ImageVector? = null
    @JvmField var d: ImageVector? = null
}
