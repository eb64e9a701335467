// Stand-in for androidx.compose.material3.TooltipDefaults under its R8 name: a = rememberPlainTooltipPositionProvider
// in compiled form.
@file:OptIn(ExperimentalMaterial3Api::class)

package T

import X.read
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.ui.unit.dp

object r4_2 {
    @JvmStatic fun a(spacingBetweenTooltipAndAnchor: Float, composer: X.m_2) =
        composer.read { TooltipDefaults.rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor.dp) }
}
