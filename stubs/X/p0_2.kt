// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its R8 name.
package X

typealias p0_2 = androidx.compose.runtime.CompositionLocalMap
