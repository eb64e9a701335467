/*
 * Handles a tap on an app list item as a reusable no-argument function object. In multi-select
 * mode a tap toggles the app's selection in the view model. Otherwise, when no app is highlighted,
 * a tap first reveals a hidden toolbar. Later taps show the long-press tip, at most twice, with
 * the count stored in preferences.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.edit
import io.android.xapkextractor.R
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager

class MainScreenItemClickAction(
    private val viewModel: MainViewModel,
    private val app: AppInfo,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val isMultiSelectMode: State<Boolean>,
    private val highlightedPackage: MutableState<String?>,
    private val isToolbarVisible: MutableState<Boolean>,
    private val longPressTipCount: MutableIntState
) : () -> Unit {

    override fun invoke() {
        if (isMultiSelectMode.value) {
            viewModel.togglePackageSelected(app.packageName)
        } else {
            // While a package is highlighted, a plain tap outside multi-select mode changes
            // nothing.
            if (highlightedPackage.value == null) {
                if (!isToolbarVisible.value) {
                    isToolbarVisible.value = true
                } else if (longPressTipCount.intValue < 2) {
                    SnackbarManager.showQuick(context.getString(R.string.long_press_tip))
                    longPressTipCount.intValue =
                        longPressTipCount.intValue + 1
                    // Writes the new in-memory count under long_press_tip_count so the stored
                    // value matches it.
                    prefs.edit { putInt("long_press_tip_count", longPressTipCount.intValue) }
                }
            }
        }
    }
}
