// Stand-in for androidx.compose.material3.IconKt under its R8 name: b = Icon(ImageVector, ...) in compiled form.
package T

import X.compose
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Reads nothing from the changed mask, unlike the compiled Icon, which skips on it.
 */
object b1_2 {
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: X.m_2, changed: Int, default: Int) = composer.compose {
        Icon(imageVector, contentDescription, pick(default, 2, modifier) { Modifier }!!,
            pick(default, 3, color(tint)) { LocalContentColor.current })
    }
}
