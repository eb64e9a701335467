// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (internal) under its R8 name:
// wraps a live controller; a = hide, b = show.
package J0

import androidx.compose.ui.platform.SoftwareKeyboardController

class B0_2(real: SoftwareKeyboardController) : SoftwareKeyboardController by real {
    fun a() = hide()
    fun b() = show()
}
