// Stand-in for androidx.compose.material3.SnackbarHostState under its R8 name: wraps the live host state.
package T

import androidx.compose.material3.SnackbarHostState

class M3_2(@JvmField val real: SnackbarHostState)
