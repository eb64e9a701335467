// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope (sealed) under its R8 name: wraps the live scope.
package C

import androidx.compose.foundation.lazy.grid.LazyGridScope

class x_2(@JvmField val real: LazyGridScope)
