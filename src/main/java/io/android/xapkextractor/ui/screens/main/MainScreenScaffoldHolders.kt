/*
 * Builds the scaffold parts of the main screen. The top bar slot chooses between the search,
 * multi-select and normal bars, and the bar actions provide search, the sort menu and the drawer
 * button. There are also the bottom category tabs and the pull-to-refresh app grid. The sort and
 * category states arrive as integer ordinals and are turned back into enum states by `EnumState`
 * before the content composables see them. The companion functions are the click callbacks. They
 * write screen states, call `MainViewModel`, and save sort choices through `saveSortPreference`
 * and developer-letter choices in `SharedPreferences`.
 */
package io.android.xapkextractor.ui.screens.main

import X.compose
import X.m_2
import X.ui
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import io.android.xapkextractor.R
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Delegate accessors of the main screen's remembered states.
internal fun readSearchQuery(searchQuery: State<String>): String = searchQuery.value
/**
 * Each accessor reads `.value`, so a read made during composition subscribes the caller to that
 * state.
 */
internal fun readIsSearching(isSearching: MutableState<Boolean>): Boolean = isSearching.value
internal fun writeIsSearching(isSearching: MutableState<Boolean>, value: Boolean) { isSearching.value = value }
internal fun readCategoryFilter(categoryFilter: MutableState<AppCategoryFilter>): AppCategoryFilter = categoryFilter.value
internal fun readSortOption(sortOption: MutableState<AppSortOption>): AppSortOption = sortOption.value

/** An enum state over the ordinal state the compiled-form screen hands on. */
private class EnumState<E : Enum<E>>(private val ordinal: MutableState<Int>, private val values: Array<E>) : MutableState<E> {
    /**
     * This is the inverse of `OrdinalState`: a read indexes `values` with the stored ordinal, and
     * a write stores the enum's ordinal. As a round trip, an enum state holding its third constant
     * reads as 2 through `OrdinalState`, and `EnumState` turns 2 back into `values[2]`. Both views
     * only forward, so a write through this one reaches the original enum state.
     */
    override var value: E
        get() = values[ordinal.value]
        set(v) { ordinal.value = v.ordinal }
    override fun component1() = value
    override fun component2(): (E) -> Unit = { value = it }
}

/** Search, sort menu and drawer buttons of the normal top bar. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun RowScope.MainAppBarActions(
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    isSearching: MutableState<Boolean>,
    showSortMenu: MutableState<Boolean>,
    viewModel: MainViewModel,
    sortOption: MutableState<AppSortOption>,
    isAscending: MutableState<Boolean>,
) {
    val sortMenu = showSortMenu
    val sort = sortOption
    val ascending = isAscending
    IconButton(onClick = MainScreenStateAction(isSearching, 6) as () -> Unit, content = ui(FilledSearchIcon)!!)
    Box {
        IconButton(onClick = MainScreenStateAction(sortMenu, 7) as () -> Unit, content = ui(FilledSortIcon)!!)
        // Reading `showSortMenu.value` here makes the menu open and close with that state. The
        // dismiss handler, used when tapping outside the menu, is built on the same state object.
        DropdownMenu(expanded = showSortMenu.value, onDismissRequest = MainScreenStateAction(sortMenu, 8) as () -> Unit) {
            // One menu item is added per `AppSortOption` constant, in declaration order.
            // `SortOptionContent` gets the sort state together with the option when it draws the
            // leading icon.
            AppSortOption.values().forEach { option ->
                DropdownMenuItem(
                    text = ui(SortOptionLabelContent(option))!!,
                    onClick = MainScreenRecordThunk(option, viewModel, sort, sortMenu, ascending, 1) as () -> Unit,
                    leadingIcon = ui(SortOptionContent(option, sort)),
                )
            }
            HorizontalDivider()
            // Two direction rows follow the divider: ascending (`true`) first, then descending.
            // The check mark appears only on the row equal to `isAscending.value`. For example,
            // when `isAscending` is true, only the ascending row is checked. Each row's click
            // handler is built with 0 for ascending and 1 for descending.
            listOf(true, false).forEach { up ->
                DropdownMenuItem(
                    text = { Text(stringResource(if (up) R.string.sort_ascending else R.string.sort_descending)) },
                    onClick = ViewModelStateTripleThunk(viewModel, ascending, sort, sortMenu, if (up) 0 else 1) as () -> Unit,
                    leadingIcon = { if (isAscending.value == up) Icon(Icons.Default.Check, null) },
                )
            }
        }
    }
    IconButton(onClick = ScrollStateThunk(coroutineScope, drawerState, 1) as () -> Unit) {
        Icon(Icons.Default.Menu, null)
    }
}

/** Scaffold top bar: the search, multi-select or normal bar (TopBarStateContent). */
internal class MainScreenTopBarSlot(
    private val isSearching: MutableState<Boolean>,
    private val isMultiSelectMode: State<Boolean>,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val viewModel: MainViewModel,
    private val searchQuery: State<String>,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showSortMenu: MutableState<Boolean>,
    private val sortOption: MutableState<Int>,
    private val isAscending: MutableState<Boolean>,
    private val context: Context,
    private val selectedPackages: State<Set<String>>,
    private val filteredList: State<List<AppInfo>>,
) : Function2<m_2, Int, Unit> {
    /**
     * `searchQuery`, `isMultiSelectMode`, `selectedPackages` and `filteredList` are read here as
     * values, so a change in any of them recomposes the bar. `isSearching`, `showSortMenu`,
     * `isAscending` and the converted `sortOption` are passed as states so the bar can write them.
     */
    override fun invoke(composer: m_2, changed: Int) = composer.compose {
        TopBarStateContent(
            scrollBehavior, viewModel, searchQuery.value, isSearching, isMultiSelectMode.value, coroutineScope,
            drawerState, showSortMenu, EnumState(sortOption, AppSortOption.values()), isAscending, context,
            selectedPackages.value, filteredList.value,
        )()
    }

    companion object {
        /**
         * When the bar changes, the new bar fades in and grows from 98% size over 220 ms while the
         * old one fades out and shrinks to 98% over 180 ms. Both animations start together, so the
         * old bar is gone 40 ms before the new one settles.
         */
        @JvmStatic fun contentTransform(scope: AnimatedContentTransitionScope<*>): ContentTransform =
            fadeIn(tween(220, easing = LinearOutSlowInEasing)) + scaleIn(tween(220), initialScale = 0.98f) togetherWith
                fadeOut(tween(180, easing = FastOutLinearInEasing)) + scaleOut(tween(180), targetScale = 0.98f)
    }
}

internal class SearchTextChangeAction {
    companion object {
        /**
         * Every text change is forwarded unchanged to the view model, with no debounce.
         */
        @JvmStatic fun onTextChanged(viewModel: MainViewModel, text: String): Any = viewModel.onSearchQueryChanged(text)
    }
}

internal class CloseSearchAction {
    companion object {
        /** Closes search, clearing the query first. */
        @JvmStatic fun updateState(viewModel: MainViewModel, isSearching: MutableState<Boolean>): Any {
            // The query is cleared before search mode is left, so no stale query remains once the
            // normal bar returns.
            viewModel.onSearchQueryChanged("")
            isSearching.value = false
            return Unit
        }
    }
}

internal class TopBarActionCallbacks {
    companion object {
        @JvmStatic fun onSearchClick(isSearching: MutableState<Boolean>): Any { isSearching.value = true; return Unit }
        @JvmStatic fun onSortMenuOpen(showSortMenu: MutableState<Boolean>): Any { showSortMenu.value = true; return Unit }
        @JvmStatic fun onSortMenuDismiss(showSortMenu: MutableState<Boolean>): Any { showSortMenu.value = false; return Unit }
        /**
         * The drawer is opened in a new coroutine on `scope`, and the returned `Job` is the
         * callback's result.
         */
        @JvmStatic fun openDrawer(scope: CoroutineScope, drawerState: DrawerState): Any =
            scope.launch { io.android.xapkextractor.ui.screens.main.openDrawer(drawerState) }
    }
}

internal class SortSelectionActions {
    companion object {
        /** Picks the direction, keeps it in app_sort_prefs and closes the menu. */
        private fun selectDirection(viewModel: MainViewModel, isAscending: MutableState<Boolean>, sortOption: MutableState<AppSortOption>,
            showSortMenu: MutableState<Boolean>, ascending: Boolean): Any {
            // The order is: update the state, save the direction with the currently selected sort
            // option, then close the menu. For example, choosing descending while sorted by option
            // X calls `saveSortPreference(X, false)`.
            isAscending.value = ascending
            viewModel.saveSortPreference(sortOption.value, ascending)
            showSortMenu.value = false
            return Unit
        }

        @JvmStatic fun onAscendingSelected(viewModel: MainViewModel, isAscending: MutableState<Boolean>,
            sortOption: MutableState<AppSortOption>, showSortMenu: MutableState<Boolean>): Any =
            selectDirection(viewModel, isAscending, sortOption, showSortMenu, true)

        @JvmStatic fun onDescendingSelected(viewModel: MainViewModel, isAscending: MutableState<Boolean>,
            sortOption: MutableState<AppSortOption>, showSortMenu: MutableState<Boolean>): Any =
            selectDirection(viewModel, isAscending, sortOption, showSortMenu, false)

        @JvmStatic fun onSortOptionSelected(option: AppSortOption, viewModel: MainViewModel, sortOption: MutableState<AppSortOption>,
            showSortMenu: MutableState<Boolean>, isAscending: MutableState<Boolean>): Any {
            // A new sort option keeps the current direction. With `isAscending` true, picking an
            // option calls `saveSortPreference(option, true)` before the menu closes.
            sortOption.value = option
            viewModel.saveSortPreference(option, isAscending.value)
            showSortMenu.value = false
            return Unit
        }
    }
}

internal class ExitMultiSelectAction {
    companion object {
        @JvmStatic fun exitMultiSelect(viewModel: MainViewModel): Any = viewModel.setMultiSelectMode(false)
    }
}

internal class ToggleSelectAllAction {
    /**
     * The check compares sizes only. With 5 filtered apps and 5 selected, the selection is
     * cleared; with 3 selected, all 5 package names are selected. If the filtered list is empty, 0
     * equals 0 and the selection is cleared. If some selected packages are outside the current
     * filter, the sizes can match even though not every filtered app is selected.
     */
    companion object {
        /** Clears the selection when every filtered app is selected, else selects them all. */
        @JvmStatic fun toggleAllPackages(viewModel: MainViewModel, selectedPackages: State<Set<String>>,
            filteredList: State<List<AppInfo>>): Any =
            if (selectedPackages.value.size == filteredList.value.size) viewModel.clearPackageSelection()
            else viewModel.selectAllPackages(filteredList.value.map { it.packageName })
    }
}

/** Scaffold bottom bar: the user/system category tabs (MainScreenBottomBarContent). */
internal class MainScreenBottomBarSlot(private val categoryFilter: MutableState<Int>) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) = composer.compose {
        // `categoryFilter` arrives as an ordinal state and is turned back into an
        // `AppCategoryFilter` state, so tab clicks write through to the screen's enum state.
        MainScreenBottomBarContent(EnumState(categoryFilter, AppCategoryFilter.values()))
    }
}

internal class CategoryTabActions {
    companion object {
        /**
         * Each tab builds its click object and invokes it at once, passing the category state so
         * the tab can change the filter.
         */
        @JvmStatic fun onUserCategoryClick(categoryFilter: MutableState<AppCategoryFilter>): Any =
            MainScreenUserCategoryClick(categoryFilter)()
        @JvmStatic fun onSystemCategoryClick(categoryFilter: MutableState<AppCategoryFilter>): Any =
            MainScreenSystemCategoryClick(categoryFilter)()
    }
}

/** Scaffold content: the pull-to-refresh app grid. */
@OptIn(ExperimentalMaterialApi::class)
internal class MainScreenGridSlot(
    private val toolbarNestedScrollConnection: ToolbarNestedScrollConnection,
    private val pullRefreshState: PullRefreshState,
    private val columnCount: Int,
    private val filteredList: State<List<AppInfo>>,
    private val isMultiSelectMode: State<Boolean>,
    private val selectedPackages: State<Set<String>>,
    private val extractingPackages: State<Set<String>>,
    private val extractProgressMap: State<Map<String, Int>>,
    private val extractLogMap: State<Map<String, String>>,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val isLoading: State<Boolean>,
    private val searchQuery: State<String>,
    private val highlightedPackage: MutableState<String?>,
    private val showTerminal: MutableState<Boolean>,
    private val isToolbarVisible: MutableState<Boolean>,
    private val longPressTipCount: MutableIntState,
    private val activeTerminalPkg: MutableState<String?>,
    private val isRefreshing: State<Boolean>,
) : Function3<PaddingValues, m_2, Int, Unit> {
    /**
     * The box takes the scaffold padding and handles the pull gesture. The grid reports its
     * scrolling to `toolbarNestedScrollConnection`. The loading spinner and the refresh indicator
     * come after the grid in the box, so they are drawn on top of it.
     */
    override fun invoke(padding: PaddingValues, composer: m_2, changed: Int) = composer.compose {
        Box(Modifier.fillMaxSize().padding(padding).pullRefresh(pullRefreshState)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier.fillMaxSize().nestedScroll(toolbarNestedScrollConnection),
            ) {
                // `MainScreenBundleAction` fills the grid, invoked with the grid's `LazyGridScope`
                // as receiver.
                MainScreenBundleAction(
                    columnCount, filteredList, isMultiSelectMode, viewModel, context, prefs, extractLogMap,
                    highlightedPackage, selectedPackages, extractingPackages, extractProgressMap, showTerminal,
                    isToolbarVisible, longPressTipCount, activeTerminalPkg,
                ).invoke(this)
            }
            if (isLoading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
            PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        /** The grid: a full-width count line, then one cell per filtered app keyed by package name. */
        @JvmStatic fun buildGridContent(
            columnCount: Int, filteredList: State<List<AppInfo>>, isMultiSelectMode: State<Boolean>,
            viewModel: MainViewModel, context: Context, prefs: SharedPreferences, extractLogMap: State<Map<String, String>>,
            highlightedPackage: MutableState<String?>, selectedPackages: State<Set<String>>, extractingPackages: State<Set<String>>,
            extractProgressMap: State<*>, showTerminal: MutableState<Boolean>, isToolbarVisible: MutableState<Boolean>,
            longPressTipCount: MutableIntState, activeTerminalPkg: MutableState<String?>, scope: LazyGridScope,
        ): Any {
            // The list is read once. The count, the keys and the content types below all use this
            // same snapshot, so they stay consistent even if `filteredList` changes while the grid
            // is being built.
            val apps = filteredList.value
            // The header's span comes from `MainScreenIndexAction(columnCount)`. `itemKeyFor`
            // below gives `GridItemSpan(columnCount)`, so with 3 columns the count line fills all
            // 3 cells of its row.
            scope.item(
                key = "filtered_count",
                span = { MainScreenIndexAction(columnCount).invoke(this) as GridItemSpan },
            ) { MainScreenFilteredCountLabel(filteredList) }
            // Called through its declared invoke: the generated Function4 bridge of a class with a composable
            // function supertype is not usable by the grid.
            val cell = MainScreenItemContent(
                apps, isMultiSelectMode, viewModel, context, prefs, extractLogMap, highlightedPackage, selectedPackages,
                extractingPackages, extractProgressMap as State<Map<String, Float>>, showTerminal, isToolbarVisible,
                longPressTipCount, activeTerminalPkg,
            )
            // Keys and content types are looked up by index in `apps`. Lazy grids require unique
            // keys, so the key function must not give two apps the same key.
            scope.items(
                apps.size,
                MainScreenItemsKeyWrapper(MainScreenIntegerAction(4) as (AppInfo) -> Any, apps),
                null,
                MainScreenItemsContentType(MainScreenItemsTypeNull, apps),
            ) { index -> cell(this, index) }
            return Unit
        }

        /**
         * Returns a span of the full column count, whatever the scope holds.
         */
        @JvmStatic fun itemKeyFor(columnCount: Int, scope: LazyGridItemSpanScope): Any = GridItemSpan(columnCount)

        @JvmStatic fun packageNameOf(app: AppInfo): Any = app.packageName
    }
}

internal class AppListItemProgressActions {
    companion object {
        /**
         * Both functions forward to the matching functions of `AppListItemContent`. The click is
         * passed on as a reference to `onProgressClick.invoke`.
         */
        @JvmStatic fun readAnimatedProgress(animatedProgress: State<Float>): Float = AppListItemContent.readAnimatedProgress(animatedProgress)
        @JvmStatic fun runProgressClick(onProgressClick: Function0<*>): Any = AppListItemContent.runProgressClick(onProgressClick::invoke)
    }
}

internal class MainScaffoldCallbacks {
    companion object {
        // Bottom bar slide offsets: its full height.
        @JvmStatic fun mapFirstValue(fullHeight: Int): Int = fullHeight
        @JvmStatic fun mapSecondValue(fullHeight: Int): Int = fullHeight

        /** Developer letter "remind later": counts the showing and waits two weeks. */
        @JvmStatic fun savePreference(prefs: SharedPreferences, showDevLetter: MutableState<Boolean>): Any {
            showDevLetter.value = false
            // The shown count starts at 0 when the key is absent, so the first "remind later"
            // stores 1. The wait is 1209600000 ms = 14 × 24 × 3600 × 1000, which is 14 days. Both
            // keys are written in one edit, and `apply` saves them in the background.
            val shownCount = prefs.getInt("dev_letter_shown_count", 0) + 1
            val nextShowTime = System.currentTimeMillis() + 1209600000L
            prefs.edit().putInt("dev_letter_shown_count", shownCount).putLong("dev_letter_next_show_time", nextShowTime).apply()
            return Unit
        }

        /** Developer letter dismissed for good, then the paywall sheet opens. */
        @JvmStatic fun savePreferenceStates(prefs: SharedPreferences, showDevLetter: MutableState<Boolean>,
            showPaywallSheet: MutableState<Boolean>): Any {
            // The letter is hidden and marked as dismissed for good before the paywall sheet is
            // opened. The flag is written with `apply`, in the background.
            showDevLetter.value = false
            prefs.edit().putBoolean("dev_letter_permanently_dismissed", true).apply()
            showPaywallSheet.value = true
            return Unit
        }

        /** Terminal sheet dismissed. */
        @JvmStatic fun updateFirstState(showTerminal: MutableState<Boolean>): Any { showTerminal.value = false; return Unit }

        /** Cross-promo dialog dismissed. */
        @JvmStatic fun updateSecondState(showCrossPromoDialog: MutableState<Boolean>): Any {
            showCrossPromoDialog.value = false
            return Unit
        }
    }
}
