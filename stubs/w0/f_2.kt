// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its R8 name.
package w0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
