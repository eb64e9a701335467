// Stand-in for a material3 default singleton under its R8 name: the standard MotionScheme (LocalMotionScheme's default).
package T

import androidx.compose.material3.MotionScheme

object u2_2 {
    @JvmField val a = MotionScheme.standard()
}
