// Stand-in for androidx.compose.material3.NavigationDrawerKt under its R8 name: b = ModalDrawerSheet in compiled form.
package T

import X.compose
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Reads nothing from the changed mask, whereas the compiled ModalDrawerSheet uses it to skip a
 * call whose arguments have not changed.
 */
object U2_2 {
    @JvmStatic fun b(modifier: Modifier?, drawerShape: Shape?, drawerContainerColor: Long, drawerContentColor: Long,
        drawerTonalElevation: Float, windowInsets: WindowInsets?, content: Any?, composer: X.m_2, changed: Int,
        default: Int) = composer.compose {
        val container = pick(default, 2, color(drawerContainerColor)) { DrawerDefaults.modalContainerColor }
        ModalDrawerSheet(
            pick(default, 0, modifier) { Modifier }!!,
            pick(default, 1, drawerShape) { DrawerDefaults.shape }!!,
            container,
            pick(default, 3, color(drawerContentColor)) { contentColorFor(container) },
            pick(default, 4, drawerTonalElevation.dp) { DrawerDefaults.ModalDrawerElevation },
            pick(default, 5, windowInsets) { DrawerDefaults.windowInsets }!!,
            X.ui<ColumnScope>(content) { it }!!
        )
    }
}
