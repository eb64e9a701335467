// Stand-in for androidx.compose.runtime.ComposerImpl under its R8 name: each member hands on to the live composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import kotlin.coroutines.CoroutineContext

class r_2(real: Composer) : m_2(real) {
    fun C(): Boolean = real.skipping
    fun T() = real.skipToGroupEnd()
    fun Z(key: Int) = real.startReplaceGroup(key)
    fun p(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun N(): Any? = real.rememberedValue()
    fun k0(value: Any?) = real.updateRememberedValue(value)
    fun f(value: Any?): Boolean = real.changed(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    fun h(value: Any?): Boolean = real.changedInstance(value)
    /**
     * A b1_2 gives back its value passed through wrap, unlike Compose's consume, which returns the
     * value unchanged; anything else must be a CompositionLocal.
     */
    fun j(local: Any?): Any? = if (local is b1_2) local.wrap(real.consume(local.local)) else real.consume(local as CompositionLocal<*>)
    fun l(): CompositionLocalMap = real.currentCompositionLocalMap
    fun d0() = real.startReusableNode()
    fun <T> k(factory: () -> T) = real.createNode(factory)
    fun n0() = real.useNode()
    val R: Boolean get() = real.inserting
    val S: Int get() = real.compoundKeyHash
    val Q: CoroutineContext get() = real.applyCoroutineContext
}
