// Stand-in for androidx.compose.ui.focus.FocusRequester under its R8 name: wraps a real one; b = requestFocus.
package o0

import androidx.compose.ui.focus.FocusRequester

class o_2(@JvmField val real: FocusRequester = FocusRequester()) {
    companion object {
        @JvmStatic fun b(focusRequester: o_2) {
            focusRequester.real.requestFocus()
        }
    }
}
