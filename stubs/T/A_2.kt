// Stand-in for a material3 *Kt holder of an override composition local under its R8 name (likely AppBarKt; material3
// 1.5 no longer has it): a = a dynamic local defaulting to the t0_2 singleton.
package T

import androidx.compose.runtime.compositionLocalOf

object A_2 {
    @JvmField val a = X.B_2(compositionLocalOf { t0_2.a })
}
