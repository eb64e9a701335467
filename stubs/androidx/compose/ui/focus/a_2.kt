// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under its R8 name.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester) = modifier.focusRequester(focusRequester)
}
