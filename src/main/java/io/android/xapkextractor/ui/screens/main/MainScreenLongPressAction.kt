/*
 * Handles a long press on an app item. Outside multi-select mode it highlights the app's package
 * and shows the toolbar. In multi-select mode it does nothing.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.android.xapkextractor.data.model.AppInfo

class MainScreenLongPressAction(
    private val app: AppInfo,
    private val isMultiSelectMode: State<Boolean>,
    private val highlightedPackage: MutableState<String?>,
    private val isToolbarVisible: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (!isMultiSelectMode.value) {
            highlightedPackage.value = app.packageName
            isToolbarVisible.value = true
        }
    }
}
