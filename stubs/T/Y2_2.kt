// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its R8 name: a = the indeterminate
// CircularProgressIndicator in compiled form (R8 dropped its $default mask, which defaulted trackColor, strokeCap, gapSize).
package T

import X.compose
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Y2_2 {
    @JvmStatic fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: X.m_2, changed: Int) = composer.compose {
        CircularProgressIndicator(modifier, color(color), strokeWidth.dp)
    }
}
