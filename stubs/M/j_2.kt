// Stand-in for androidx.compose.material.IconKt under its R8 name: b = the Material Icon(ImageVector, ...) in compiled form.
package M

import T.color
import T.pick
import X.compose
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object j_2 {
    /**
     * This stub ignores changed; the compiled Icon uses it to skip recomposition.
     */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: X.m_2, changed: Int, default: Int) = composer.compose {
        Icon(imageVector, contentDescription, pick(default, 2, modifier) { Modifier }!!,
            pick(default, 3, color(tint)) { LocalContentColor.current.copy(alpha = LocalContentAlpha.current) })
    }
}
