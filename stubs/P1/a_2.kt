// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its R8 name: its (private) local.
package P1

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmField val a = X.B_2(LocalViewModelStoreOwner::class.java.getDeclaredField("LocalViewModelStoreOwner")
        .apply { isAccessible = true }.get(null) as CompositionLocal<*>)
}
