/*
 * Renders the main screen's top app bar in one of three modes: multi-select, search or normal.
 * invoke picks the mode from isMultiSelectMode and the shared isSearching state, animates between
 * modes with AnimatedContent, and builds the matching bar, with MultiSelectTopBar and SearchTopBar
 * as its helpers. Search and sort flags live in MutableState fields shared with the caller, so
 * writes made here, such as closing search, are seen there. The query, selection and list are
 * plain values fixed for each instance.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Deselect
import androidx.compose.material.icons.outlined.SelectAll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.R
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the bar needs as constructor fields. Plain values such as searchQuery,
 * selectedPackages and filteredList are read as given, so newer values reach the bar only through
 * a new instance. The MutableState fields are read and written in place.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TopBarStateContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val viewModel: MainViewModel,
    private val searchQuery: String,
    private val isSearching: MutableState<Boolean>,
    private val isMultiSelectMode: Boolean,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showSortMenu: MutableState<Boolean>,
    private val sortOption: MutableState<AppSortOption>,
    private val isAscending: MutableState<Boolean>,
    private val context: Context,
    private val selectedPackages: Set<String>,
    private val filteredList: List<AppInfo>,
) {

    /**
     * Sets up focus handling for search, chooses the bar mode and lets AnimatedContent swap
     * between the three bars.
     */
    @Composable
    operator fun invoke() {
        // Remembered so the same requester survives recomposition. It is shared by the focus
        // effect and the search field content, so focus requests reach that field.
        val focusRequester = remember { FocusRequester() }
        // May be null when no keyboard controller is available, and is passed on unchanged.
        val keyboardController = LocalSoftwareKeyboardController.current

        // Restarts each time isSearching flips. A flip during the 100 ms wait cancels the previous
        // run before it reaches SearchFocusEffect.
        LaunchedEffect(isSearching.value) {
            if (isSearching.value) {
                // The wait happens only when search turns on; turning search off reaches
                // SearchFocusEffect at once.
                kotlinx.coroutines.delay(100)
            }
            SearchFocusEffect(focusRequester, keyboardController, isSearching)
        }

        // Multi-select wins over search, so with both isMultiSelectMode and isSearching true the
        // bar is MULTI. These strings must match the branches below exactly, or the else branch
        // shows the normal bar.
        val barState = when {
            isMultiSelectMode -> "MULTI"
            isSearching.value -> "SEARCH"
            else -> "NORMAL"
        }

        // Content is drawn from topBarState, the state being animated, not from barState, so the
        // outgoing bar keeps its own layout while it leaves. In SEARCH, closing clears the query
        // through the view model before setting isSearching to false, and that flip restarts the
        // focus effect above.
        AnimatedContent(
            targetState = barState,
            transitionSpec = { MainScreenIntegerAction(3).invoke(this) as ContentTransform },
            label = "TopBarStateTransform",
        ) { topBarState ->
            when (topBarState) {
                "MULTI" -> MultiSelectTopBar(
                    selectedCount = selectedPackages.size,
                    onExitMultiSelect = ViewModelThunk(viewModel, 0) as () -> Unit,
                )
                "SEARCH" -> SearchTopBar(
                    searchQuery = searchQuery,
                    onSearchQueryChange = viewModel::onSearchQueryChanged,
                    onCloseSearch = {
                        viewModel.onSearchQueryChanged("")
                        isSearching.value = false
                    },
                    focusRequester = focusRequester,
                )
                else -> TopAppBar(
                    scrollBehavior = scrollBehavior,
                    title = {
                        Text(
                            text = stringResource(R.string.app_name),
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                        )
                    },
                    actions = {
                        MainAppBarActions(
                            coroutineScope = coroutineScope,
                            drawerState = drawerState,
                            isSearching = isSearching,
                            showSortMenu = showSortMenu,
                            viewModel = viewModel,
                            sortOption = sortOption,
                            isAscending = isAscending,
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
                )
            }
        }
    }

    /**
     * Shows a title, a close button that calls onExitMultiSelect and one select-all button, on a
     * primaryContainer background at 40% alpha.
     */
    @Composable
    private fun MultiSelectTopBar(
        selectedCount: Int,
        onExitMultiSelect: () -> Unit,
    ) {
        // The action's click handler gets selectedPackages and filteredList through
        // rememberUpdatedState, so a handler kept across recompositions still reads the latest set
        // and list.
        TopAppBar(
            title = {
                Text(
                    text = context.getString(R.string.multi_select_title),
                    fontWeight = FontWeight.SemiBold,
                )
            },
            navigationIcon = {
                IconButton(onClick = onExitMultiSelect) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.btn_cancel))
                }
            },
            actions = {
                IconButton(
                    onClick = MainScreenPairThunk(viewModel, rememberUpdatedState(selectedPackages),
                        rememberUpdatedState(filteredList), 3) as () -> Unit,
                    modifier = Modifier.padding(end = 6.dp),
                ) {
                    // Compares counts only. With 5 selected of 5 shown the icon is Deselect, and
                    // with 3 of 5 it is SelectAll. An empty list with nothing selected (0 == 0)
                    // also shows Deselect.
                    Icon(
                        imageVector = if (selectedCount == filteredList.size)
                            Icons.Outlined.Deselect
                        else
                            Icons.Outlined.SelectAll,
                        contentDescription = stringResource(R.string.action_select_all),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f),
            ),
        )
    }

    @Composable
    private fun SearchTopBar(
        searchQuery: String,
        onSearchQueryChange: (String) -> Unit,
        onCloseSearch: () -> Unit,
        focusRequester: FocusRequester,
    ) {
        // The title and actions slots are built by X.ui from SearchFieldContent and
        // SearchTopBarContent. These receive the shared focusRequester, viewModel, the latest
        // query and isSearching. The actions call adds a lambda that returns its RowScope receiver
        // unchanged, and the !! on each result throws if it is null.
        TopAppBar(
            title = X.ui(SearchFieldContent(focusRequester, viewModel, rememberUpdatedState(searchQuery)))!!,
            actions = X.ui(SearchTopBarContent(viewModel, isSearching)) { scope: RowScope -> scope }!!,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
        )
    }

    private fun toggleAllPackages(
        viewModel: MainViewModel,
        selectedPackages: Set<String>,
        filteredList: List<AppInfo>,
    ) {
        if (selectedPackages.size == filteredList.size) {
            viewModel.clearPackageSelection()
        } else {
            viewModel.selectAllPackages(filteredList.map { it.packageName })
        }
    }
}
