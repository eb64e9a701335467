// Stand-in for an R8-merged holder of cached material icons under its R8 name: Filled.Search (d),
// Outlined.InstallMobile (f).
package b4

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var d: ImageVector? = null
    @JvmField var f: ImageVector? = null
}
