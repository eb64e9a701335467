// Part of the Compose runtime stand-ins: wraps live states in the R8-named state types (d0_2, a1_2, b0_2, c0_2), never casts.
package X

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object States {
    private class Mutable<T>(val state: MutableState<T>) : d0_2<T>, MutableState<T> by state
    private class ReadOnly<T>(val state: State<T>) : a1_2<T>, State<T> by state
    private class MutableInt(val state: MutableIntState) : b0_2, MutableIntState by state {
        override var value: Int
            get() = state.intValue
            set(v) { state.intValue = v }
    }

    private class MutableLong(val state: MutableLongState) : c0_2, MutableLongState by state {
        override var value: Long
            get() = state.longValue
            set(v) { state.longValue = v }
    }

    @JvmStatic fun <T> of(state: MutableState<T>): d0_2<T> = state as? d0_2<T> ?: Mutable(state)
    @JvmStatic fun <T> of(state: State<T>): a1_2<T> = state as? a1_2<T> ?: ReadOnly(state)
    @JvmStatic fun of(state: MutableIntState): b0_2 = state as? b0_2 ?: MutableInt(state)
    @JvmStatic fun of(state: MutableLongState): c0_2 = state as? c0_2 ?: MutableLong(state)
}
