// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope (sealed) under its R8 name: wraps the live
// scope (`real`) for the Java code that takes it by this name.
package r

import androidx.compose.animation.AnimatedContentTransitionScope

class j_2<S>(@JvmField val real: AnimatedContentTransitionScope<S>)
