// Stand-in for androidx.compose.material3.TopAppBarScrollBehavior under its R8 name.
package T

import androidx.compose.material3.TopAppBarScrollBehavior

interface H4_2 : TopAppBarScrollBehavior
