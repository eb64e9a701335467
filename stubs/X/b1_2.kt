// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under its R8 name: a real composition
// local whose value r_2.j hands out wrapped in the stand-in type that the compiled-form code casts it to.
package X

import androidx.compose.runtime.CompositionLocal

open class b1_2(@JvmField val local: CompositionLocal<*>, @JvmField val wrap: (Any?) -> Any? = { it })
