// Stand-in for androidx.compose.foundation.ScrollState under its R8 name: wraps a live one; d.i() = maxValue,
// f = animateScrollTo.
package t

import androidx.compose.foundation.ScrollState

class u0_2(@JvmField val real: ScrollState) {
    @JvmField val d = MaxValue(real)

    class MaxValue(private val state: ScrollState) {
        fun i(): Int = state.maxValue
    }

    companion object {
        @JvmStatic suspend fun f(state: u0_2, value: Int) {
            state.real.animateScrollTo(value)
        }
    }
}
