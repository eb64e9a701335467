// Stand-in for androidx.compose.material3.ButtonDefaults under its R8 name: a = buttonColors(containerColor,
// contentColor) in compiled form (R8 dropped the always-default disabled colours).
package T

import X.read
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color

object L_2 {
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: X.m_2, default: Int) = composer.read {
        ButtonDefaults.buttonColors(pick(default, 0, color(containerColor)) { Color.Unspecified },
            pick(default, 1, color(contentColor)) { Color.Unspecified })
    }
}
