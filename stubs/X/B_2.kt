// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under its R8 name (see b1_2).
package X

import androidx.compose.runtime.CompositionLocal

class B_2(local: CompositionLocal<*>, wrap: (Any?) -> Any? = { it }) : b1_2(local, wrap)
