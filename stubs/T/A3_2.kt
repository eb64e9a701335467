// Stand-in for androidx.compose.material3.SnackbarData under its R8 name: wraps the live snackbar data.
package T

import androidx.compose.material3.SnackbarData

class A3_2(@JvmField val real: SnackbarData) : SnackbarData by real
