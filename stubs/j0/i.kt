// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name.
package j0

typealias i = androidx.compose.ui.Alignment.Vertical
