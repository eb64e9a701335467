// Stand-in for androidx.compose.runtime.LaunchedEffectImpl under its R8 name: a remember observer that runs its
// task in a child scope of the composition's coroutine context while it is remembered.
package X

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class U_2(context: CoroutineContext, private val task: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private val scope = CoroutineScope(context + Job(context[Job]))
    override fun onRemembered() { scope.launch(block = task) }
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}
