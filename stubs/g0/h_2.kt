// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt under its R8 name: LocalSaveableStateRegistry.
package g0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object h_2 {
    @JvmField val a = X.b1_2(LocalSaveableStateRegistry)
}
