// Stand-in for androidx.compose.material3.DrawerState under its R8 name: wraps the live drawer state; b = close().
package T

import androidx.compose.material3.DrawerState

class F0_2(@JvmField val real: DrawerState) {
    suspend fun b() = real.close()
}
