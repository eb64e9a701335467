// Stand-in for androidx.compose.material3.EnterAlwaysScrollBehavior (internal) under its R8 name: wraps the live
// scroll behavior; e = nestedScrollConnection.
package T

import androidx.compose.material3.TopAppBarScrollBehavior

class J0_2(@JvmField val real: TopAppBarScrollBehavior) : TopAppBarScrollBehavior by real {
    val e get() = nestedScrollConnection
}
