/*
 * Wraps the main screen in a modal navigation drawer. The class is itself a `@Composable () ->
 * Unit`, so an instance can be passed wherever a composable lambda is expected. It only holds
 * references to the screen's states, callbacks and helpers. When invoked, it gives the
 * settings-related states to `MainScreenDrawerSlot` for the drawer and the rest to
 * `MainScreenContentSlot` for the body. Both slots receive the very state objects passed in, so
 * drawer and body work on one shared set of values.
 */
package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor only stores references and reads no state; `invoke` reads only `currentScreen`.
 * `highlightedApp` and `columnCount` are plain values rather than states, fixed when the instance
 * is built. A changed highlighted app or column count therefore reaches the drawer and content
 * only through a new `MainScreenDrawerLayout` instance.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
internal class MainScreenDrawerLayout(
    private val drawerState: DrawerState,
    private val currentScreen: MutableState<String>,
    private val prefs: SharedPreferences,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val activity: Activity,
    private val paywallSheetState: SheetState,
    private val isProUser: MutableState<Boolean>,
    private val isDarkMode: MutableState<Boolean>,
    private val enableCustomPath: MutableState<Boolean>,
    private val enableAds: MutableState<Boolean>,
    private val showPaywallSheet: MutableState<Boolean>,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val highlightedApp: AppInfo?,
    private val snackbarHostState: SnackbarHostState,
    private val isSearching: MutableState<Boolean>,
    private val isMultiSelectMode: State<Boolean>,
    private val viewModel: MainViewModel,
    private val searchQuery: State<String>,
    private val showSortMenu: MutableState<Boolean>,
    private val sortOption: MutableState<AppSortOption>,
    private val isAscending: MutableState<Boolean>,
    private val selectedPackages: State<Set<String>>,
    private val filteredList: State<List<AppInfo>>,
    private val categoryFilter: MutableState<AppCategoryFilter>,
    private val toolbarNestedScrollConnection: ToolbarNestedScrollConnection,
    private val pullRefreshState: PullRefreshState,
    private val columnCount: Int,
    private val extractingPackages: State<Set<String>>,
    private val extractProgressMap: State<Map<String, Float>>,
    private val extractLogMap: State<Map<String, String>>,
    private val isLoading: State<Boolean>,
    private val highlightedPackage: MutableState<String?>,
    private val showTerminal: MutableState<Boolean>,
    private val isToolbarVisible: MutableState<Boolean>,
    private val longPressTipCount: MutableIntState,
    private val activeTerminalPkg: MutableState<String?>,
    private val isRefreshing: State<Boolean>,
    private val obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val onExtractSingleApp: (AppInfo) -> Unit,
    private val showMoreMenu: MutableState<Boolean>,
    private val appList: State<List<AppInfo>>,
    private val showCancelExtractDialog: MutableState<Boolean>,
    private val exportHistory: State<List<ExportHistoryItem>>,
    private val showDevLetter: MutableState<Boolean>,
    private val showCrossPromoDialog: MutableState<Boolean>,
) : @Composable (() -> Unit) {
    // Both the drawer content and the main content get the same `MutableState` instances, such as
    // `isProUser` and `showPaywallSheet`. A write from either side is therefore seen by the other
    // on the next recomposition.
    @Composable
    override fun invoke() {
        // The same `drawerState` goes to the drawer itself and to both children. Opening or
        // closing it from the drawer's content or from the main content moves this one drawer.
        // `currentScreen.value` is read during composition, so changing the screen recomposes this
        // and updates `gesturesEnabled`.
        ModalNavigationDrawer(
            drawerContent = MainScreenDrawerSlot(
                prefs = prefs,
                coroutineScope = coroutineScope,
                drawerState = drawerState,
                context = context,
                activity = activity,
                paywallSheetState = paywallSheetState,
                isProUser = isProUser,
                isDarkMode = isDarkMode,
                enableCustomPath = enableCustomPath,
                enableAds = enableAds,
                showPaywallSheet = showPaywallSheet
            ),
            drawerState = drawerState,
            // The drawer can only be swiped open on the main screen
            gesturesEnabled = currentScreen.value == "main",
            content = MainScreenContentSlot(
                scrollBehavior = scrollBehavior,
                highlightedApp = highlightedApp,
                snackbarHostState = snackbarHostState,
                prefs = prefs,
                context = context,
                isSearching = isSearching,
                isMultiSelectMode = isMultiSelectMode,
                viewModel = viewModel,
                searchQuery = searchQuery,
                coroutineScope = coroutineScope,
                drawerState = drawerState,
                showSortMenu = showSortMenu,
                sortOption = sortOption,
                isAscending = isAscending,
                selectedPackages = selectedPackages,
                filteredList = filteredList,
                categoryFilter = categoryFilter,
                toolbarNestedScrollConnection = toolbarNestedScrollConnection,
                pullRefreshState = pullRefreshState,
                columnCount = columnCount,
                extractingPackages = extractingPackages,
                extractProgressMap = extractProgressMap,
                extractLogMap = extractLogMap,
                isLoading = isLoading,
                highlightedPackage = highlightedPackage,
                showTerminal = showTerminal,
                isToolbarVisible = isToolbarVisible,
                longPressTipCount = longPressTipCount,
                activeTerminalPkg = activeTerminalPkg,
                isRefreshing = isRefreshing,
                obbSafLauncher = obbSafLauncher,
                onExtractSingleApp = onExtractSingleApp,
                currentScreen = currentScreen,
                showMoreMenu = showMoreMenu,
                appList = appList,
                showCancelExtractDialog = showCancelExtractDialog,
                exportHistory = exportHistory,
                showDevLetter = showDevLetter,
                isProUser = isProUser,
                showPaywallSheet = showPaywallSheet,
                showCrossPromoDialog = showCrossPromoDialog
            )
        )
    }
}
