// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors under its R8 name.
package L

typealias c0_2 = androidx.compose.foundation.text.selection.TextSelectionColors
