// Stand-in for androidx.compose.material3.SurfaceKt under its R8 name: b = the clickable Surface in compiled form
// (R8 dropped the always-default interactionSource).
package T

import X.compose
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Reads nothing from the changed mask, whereas the compiled Surface uses it to skip a call whose
 * arguments have not changed.
 */
object Q3_2 {
    @JvmStatic fun b(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long,
        contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, content: Any?,
        composer: X.m_2, changed: Int, default: Int) = composer.compose {
        val container = pick(default, 4, color(color)) { MaterialTheme.colorScheme.surface }
        Surface(
            onClick,
            pick(default, 1, modifier) { Modifier }!!,
            pick(default, 2, enabled) { true },
            pick(default, 3, shape) { RectangleShape }!!,
            container,
            pick(default, 5, color(contentColor)) { contentColorFor(container) },
            pick(default, 6, tonalElevation.dp) { 0.dp },
            pick(default, 7, shadowElevation.dp) { 0.dp },
            pick(default, 8, border) { null },
            content = X.ui(content)!!
        )
    }
}
