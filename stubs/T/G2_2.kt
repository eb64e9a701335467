// Stand-in for a material3 *Kt holder of a Dp constant under its R8 name (likely NavigationBarKt; the value is read only
// so that the class is initialised, as the R8 build did).
package T

import androidx.compose.material3.NavigationBarDefaults

object G2_2 {
    @JvmField val a = NavigationBarDefaults.Elevation.value
}
