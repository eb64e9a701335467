// Stand-in for the R8-merged holder of compose-runtime top-level functions (currentCompositeKeyHash, Updater.set,
// mutableStateOf, LaunchedEffect) under its R8 name; each hands on to the real function.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package X

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

object b_2 {
    @JvmStatic fun o(composer: m_2): Int = composer.real.compoundKeyHash

    @JvmStatic fun <T, V> v(composer: m_2, block: Function2<T, V, Unit>, value: V) {
        val c = composer.real
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block)
        }
    }

    @JvmStatic fun <T> r(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic fun e(composer: m_2, block: suspend CoroutineScope.() -> Unit, key1: Any?) =
        composer.compose { LaunchedEffect(key1, block = block) }
}
