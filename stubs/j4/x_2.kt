// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name: live scopes are wrapped (x_2.of), never cast.
package j4

import kotlinx.coroutines.CoroutineScope

interface x_2 : CoroutineScope {
    companion object {
        @JvmStatic fun of(scope: CoroutineScope): x_2 = scope as? x_2 ?: object : x_2, CoroutineScope by scope {}
    }
}
