// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its R8 name.
package r

typealias w_2 = androidx.compose.animation.AnimatedVisibilityScope
