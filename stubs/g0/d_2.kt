// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (private) under its R8 name: the real
// holder over the given saved-state map.
package g0

import androidx.compose.runtime.saveable.SaveableStateHolder

class d_2(savedStates: MutableMap<*, *>) : SaveableStateHolder by (
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl").getConstructor(Map::class.java)
        .apply { isAccessible = true }.newInstance(savedStates) as SaveableStateHolder
)
