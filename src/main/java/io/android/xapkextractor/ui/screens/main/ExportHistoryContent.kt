package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Composable for the export history screen.
 * Displays the export history list and handles navigation.
 */
@Composable
internal fun ExportHistoryContent(
    viewModel: MainViewModel,
    exportHistory: State<List<ExportHistoryItem>>,
    currentScreen: MutableState<String>
) {
    // Get the export history list from state for reactive UI updates
    val historyList = exportHistory.value
    // The arguments are positional: navigate back to "main", clear all history, and delete one
    // item.
    ExportHistoryScreen(
        historyList,
        MainScreenStateAction(currentScreen, 13) as () -> Unit,
        ViewModelThunk(viewModel, 1) as () -> Unit,
        ViewModelSelectorLambda(viewModel, 1) as (ExportHistoryItem) -> Unit
    )
}
