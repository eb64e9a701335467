// Stand-in for androidx.compose.runtime.RememberedCoroutineScope under its R8 name: the scope of rememberCoroutineScope.
package X

import kotlinx.coroutines.CoroutineScope

class c0_2(scope: CoroutineScope) : j4.x_2, CoroutineScope by scope
