// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its R8 name.
package J0

typealias i1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
