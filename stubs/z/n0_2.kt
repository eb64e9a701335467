// Stand-in for androidx.compose.foundation.layout.RowScope under its R8 name.
package z

typealias n0_2 = androidx.compose.foundation.layout.RowScope
