// Stand-in for androidx.compose.material3.RippleConfiguration under its R8 name: wraps a default configuration
// (LocalRippleConfiguration's default).
package T

import androidx.compose.material3.RippleConfiguration

class c3_2 {
    @JvmField val real = RippleConfiguration()
}
