// Stand-in for kotlinx.coroutines.BuildersKt under its R8 name: s is launch (mask bit 1 = context defaulted).
package j4

import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object z_2 {
    @JvmStatic fun s(scope: x_2, context: CoroutineContext?, block: suspend x_2.() -> Unit, mask: Int): d0_2 =
        d0_2(scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) { x_2.of(this).block() })
}
