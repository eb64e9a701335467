// Stand-in for a material3 *Kt holder of override composition locals under its R8 name (material3 1.5 no longer has
// them): a = a dynamic local defaulting to the k0_2 singleton.
package T

import androidx.compose.runtime.compositionLocalOf

object T0_2 {
    @JvmField val a = X.B_2(compositionLocalOf { k0_2.a })
}
