// Stand-in for androidx.compose.material3.WavyProgressIndicatorKt under its R8 name: a = the determinate
// LinearWavyProgressIndicator in compiled form (R8 dropped its $default mask, which defaulted every stroke and wave size).
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package T

import X.compose
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke

object N4_2 {
    @JvmStatic fun a(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, stroke: Stroke?,
        trackStroke: Stroke?, gapSize: Float, stopSize: Float, amplitude: ((Float) -> Float)?, wavelength: Float,
        waveSpeed: Float, composer: X.m_2, changed: Int) = composer.compose {
        LinearWavyProgressIndicator(progress, modifier, color(color), color(trackColor))
    }
}
