// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its R8 name: wraps the live scope (Java casts to it).
package B

import androidx.compose.foundation.lazy.LazyListScope

class x_2(real: LazyListScope) : LazyListScope by real
