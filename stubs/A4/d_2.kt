// Stand-in for an R8-merged holder of material icons under its R8 name: the cached Outlined.DeleteOutline vector (b)
// and the Icons.Filled.CheckCircle (C) and Icons.Filled.Folder (v) getters.
package A4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Folder
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmField var b: ImageVector? = null

    @JvmStatic fun C(): ImageVector = Icons.Filled.CheckCircle
    @JvmStatic fun v(): ImageVector = Icons.Filled.Folder
}
