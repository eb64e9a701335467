// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (sealed) under its R8 name: wraps the live scope.
package C

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class o_2(@JvmField val real: LazyGridItemSpanScope)
