/*
 * Renders one app cell of a lazy grid from its index: it looks up the app, reads the shared
 * selection, extraction and terminal state, and passes the derived flags and three remembered
 * handlers to AppListItem. The constructor takes state holders rather than plain values, so
 * reading them during invoke makes this cell recompose when those states change. The handlers get
 * the mutable holders for highlight, toolbar visibility, tip count and terminal state.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import io.android.xapkextractor.data.model.AppInfo

class MainScreenItemContent(
    private val items: List<AppInfo>,
    private val isMultiSelectModeState: State<Boolean>,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val extractLogMapState: State<Map<String, String>>,
    private val highlightedPackageState: MutableState<String?>,
    private val selectedPackagesState: State<Set<String>>,
    private val extractingPackagesState: State<Set<String>>,
    private val extractProgressMapState: State<Map<String, Float>>,
    private val showTerminalState: MutableState<Boolean>,
    private val isToolbarVisibleState: MutableState<Boolean>,
    private val longPressTipCountState: MutableIntState,
    private val activeTerminalPkgState: MutableState<String?>,
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val app = items[index]
        val highlightedPackage = highlightedPackageState.value
        val isMultiSelectModeBool = isMultiSelectModeState.value
        val extractingSet = extractingPackagesState.value
        val progressMap = extractProgressMapState.value
        val logMap = extractLogMapState.value
        val terminalVisible = showTerminalState.value
        // The selected set is only read while multi-select mode is active
        val isHighlighted = if (isMultiSelectModeBool) {
            app.packageName in selectedPackagesState.value
        } else {
            // Outside multi-select mode, the cell is highlighted only when its package equals the
            // single highlighted package.
            app.packageName == highlightedPackage
        }
        AppListItem(
            app = app,
            isMultiSelectMode = isMultiSelectModeBool,
            isSelected = isHighlighted,
            isExtracting = app.packageName in extractingSet,
            extractProgress = progressMap[app.packageName] ?: 0f,
            extractLog = logMap[app.packageName] ?: "",
            onClick = remember(
                isMultiSelectModeState, viewModel, app, context, prefs,
            ) {
                MainScreenItemClickAction(
                    viewModel,
                    app,
                    context,
                    prefs,
                    isMultiSelectModeState,
                    highlightedPackageState,
                    isToolbarVisibleState,
                    longPressTipCountState,
                )
            },
            showTerminal = terminalVisible,
            onToggleTerminal = remember(
                app, extractLogMapState,
            ) {
                MainScreenTerminalAction(
                    app,
                    extractLogMapState,
                    activeTerminalPkgState,
                    showTerminalState,
                )
            },
            onLongClick = remember(
                isMultiSelectModeState, app,
            ) {
                MainScreenLongPressAction(
                    app,
                    isMultiSelectModeState,
                    highlightedPackageState,
                    isToolbarVisibleState,
                )
            },
        )
    }
}
