// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its R8 name: wraps the live launcher.
@file:Suppress("UNCHECKED_CAST")

package d

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher

class h_2(@JvmField val real: ManagedActivityResultLauncher<*, *>) {
    fun a(input: Any?) = (real as ActivityResultLauncher<Any?>).launch(input)
}
