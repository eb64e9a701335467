// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its R8 name.
package B

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
