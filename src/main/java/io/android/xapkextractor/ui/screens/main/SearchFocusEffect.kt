/*
 * Syncs focus and the soft keyboard with the searching flag. When it is true, focus is requested
 * and the keyboard shown. When it is false, only the keyboard is hidden and focus is left as it
 * is. A null keyboard controller skips the keyboard calls.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun SearchFocusEffect(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    isSearching: MutableState<Boolean>,
) {
    if (readIsSearching(isSearching)) {
        focusRequester.requestFocus()
        if (keyboardController != null) {
            keyboardController.show()
        }
    } else {
        if (keyboardController != null) {
            keyboardController.hide()
        }
    }
}
