// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name.
package z

typealias x_2 = androidx.compose.foundation.layout.ColumnScope
