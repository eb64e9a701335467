// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name.
package z

typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
