// Stand-in for androidx.compose.animation.ExitTransitionImpl (private) under its R8 name: wraps a real
// ExitTransition; built from a c0_2 through the public slideOut, `a` is plus.
package r

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOut

class N(@JvmField val real: ExitTransition) {
    constructor(data: c0_2) : this(data.slide?.let { slideOut(it.animationSpec, it.slideOffset) } ?: ExitTransition.None)

    fun a(other: N) = N(real + other.real)
}
