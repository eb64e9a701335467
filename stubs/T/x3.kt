// Stand-in for androidx.compose.material3.SheetState under its R8 name: wraps the live (experimental) sheet state, so
// that callers need no opt-in.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

class x3(@JvmField val real: androidx.compose.material3.SheetState)
