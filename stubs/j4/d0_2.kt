// Stand-in for kotlinx.coroutines.Job under its R8 name: wraps the live job; b is cancel(cause).
package j4

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class d0_2(@JvmField val real: Job) {
    fun b(cause: CancellationException?) = real.cancel(cause)
}
