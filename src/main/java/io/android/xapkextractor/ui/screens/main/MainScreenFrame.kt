/*
 * Turns the main screen's many states into the drawer and content slot lambdas, adapting enum
 * states to integer ordinal states on the way. It also handles back presses, the cross-promo
 * dialog and a few small callbacks and setters. The two file annotations expose these top-level
 * functions to Java under the shared class name `MainScreenKt`, together with other files that
 * carry the same annotations. `OrdinalState` here and `EnumState` in MainScreenScaffoldHolders.kt
 * are inverse views: the sort and category enums travel as ordinals through the content slot and
 * are turned back into enums before the top bar and bottom bar see them.
 */
@file:JvmMultifileClass
@file:JvmName("MainScreenKt")

package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import X.compose
import io.android.xapkextractor.R
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import np.NPFog

/**
 * Builds the lambda that `MainScreenDrawerLayout` uses as `drawerContent`. The states are handed
 * on as the same objects, so the drawer's writes to `isProUser`, `isDarkMode`, `enableCustomPath`,
 * `enableAds` and `showPaywallSheet` are seen by the main content. The trailing `!!` throws
 * `NullPointerException` if the wrapping call gives null.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun MainScreenDrawerSlot(
    prefs: SharedPreferences,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    context: Context,
    activity: Activity,
    paywallSheetState: SheetState,
    isProUser: MutableState<Boolean>,
    isDarkMode: MutableState<Boolean>,
    enableCustomPath: MutableState<Boolean>,
    enableAds: MutableState<Boolean>,
    showPaywallSheet: MutableState<Boolean>,
): @Composable () -> Unit = X.ui(
    MainScreenContent(
        prefs, coroutineScope, drawerState, context, activity, T.x3(paywallSheetState),
        isProUser, isDarkMode, enableCustomPath, enableAds,
        showPaywallSheet,
    )
)!!

/** An enum state seen as the Int (ordinal) state that the compiled-form content takes. */
private class OrdinalState<E : Enum<E>>(private val state: MutableState<E>, private val values: Array<E>) : MutableState<Int> {
    /**
     * The view has no backing field: every read and write goes straight to the wrapped enum state,
     * so composition reads register on that state. Writing uses the value as an index into
     * `values`, so it must lie in `0 until values.size`. For values `[A, B, C]`, writing 2 stores
     * `C` and reading back gives 2. Writing 3 throws `ArrayIndexOutOfBoundsException`.
     */
    override var value: Int
        get() = state.value.ordinal
        set(v) { state.value = values[v] }
    /**
     * Destructuring works as for any `MutableState`: `val (v, set) = state` gives the current
     * ordinal, and `set(i)` writes through the same setter.
     */
    override fun component1() = value
    override fun component2(): (Int) -> Unit = { value = it }
}

/**
 * The sort and category states are wrapped in new `OrdinalState` views on every call. The views
 * hold nothing of their own, so writes from the content land in the caller's `sortOption` and
 * `categoryFilter`. `onExtractSingleApp` is wrapped in a new lambda that only forwards the app.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
internal fun MainScreenContentSlot(
    scrollBehavior: TopAppBarScrollBehavior,
    highlightedApp: AppInfo?,
    snackbarHostState: SnackbarHostState,
    prefs: SharedPreferences,
    context: Context,
    isSearching: MutableState<Boolean>,
    isMultiSelectMode: State<Boolean>,
    viewModel: MainViewModel,
    searchQuery: State<String>,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    showSortMenu: MutableState<Boolean>,
    sortOption: MutableState<AppSortOption>,
    isAscending: MutableState<Boolean>,
    selectedPackages: State<Set<String>>,
    filteredList: State<List<AppInfo>>,
    categoryFilter: MutableState<AppCategoryFilter>,
    toolbarNestedScrollConnection: ToolbarNestedScrollConnection,
    pullRefreshState: PullRefreshState,
    columnCount: Int,
    extractingPackages: State<Set<String>>,
    extractProgressMap: State<Map<String, Float>>,
    extractLogMap: State<Map<String, String>>,
    isLoading: State<Boolean>,
    highlightedPackage: MutableState<String?>,
    showTerminal: MutableState<Boolean>,
    isToolbarVisible: MutableState<Boolean>,
    longPressTipCount: MutableIntState,
    activeTerminalPkg: MutableState<String?>,
    isRefreshing: State<Boolean>,
    obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    onExtractSingleApp: (AppInfo) -> Unit,
    currentScreen: MutableState<String>,
    showMoreMenu: MutableState<Boolean>,
    appList: State<List<AppInfo>>,
    showCancelExtractDialog: MutableState<Boolean>,
    exportHistory: State<List<ExportHistoryItem>>,
    showDevLetter: MutableState<Boolean>,
    isProUser: MutableState<Boolean>,
    showPaywallSheet: MutableState<Boolean>,
    showCrossPromoDialog: MutableState<Boolean>,
): @Composable () -> Unit = X.ui(
    MainScreenContentLambda(
        scrollBehavior, highlightedApp, snackbarHostState, prefs, context, isSearching,
        isMultiSelectMode, viewModel, searchQuery, coroutineScope, drawerState,
        showSortMenu, OrdinalState(sortOption, AppSortOption.values()), isAscending,
        selectedPackages, filteredList, OrdinalState(categoryFilter, AppCategoryFilter.values()),
        toolbarNestedScrollConnection, pullRefreshState, columnCount, extractingPackages,
        extractProgressMap as State<Map<String, Int>>, extractLogMap, isLoading,
        highlightedPackage, showTerminal, isToolbarVisible,
        longPressTipCount, activeTerminalPkg, isRefreshing, obbSafLauncher,
        { app: AppInfo -> onExtractSingleApp(app) }, currentScreen, showMoreMenu,
        appList, showCancelExtractDialog, exportHistory, showDevLetter,
        isProUser, showPaywallSheet, showCrossPromoDialog,
    )
)!!

/** The label of the privacy Agree button. */
internal val privacyAgreeButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.agree))
}

/** The restart lambda of MainScreen(viewModel): bit 0 of [default] asks for the default view model. */
fun showMainScreen(viewModel: MainViewModel, changed: Int, default: Int, composer: X.m_2, force: Int): Any {
    // Only bit 0 of `default` is tested. For example, `default = 1` or `3` composes
    // `MainScreen()`, while `default = 0` or `2` composes `MainScreen(viewModel)`.
    composer.compose { if (default and 1 != 0) MainScreen() else MainScreen(viewModel) }
    return Unit
}

/** The BackHandler of MainScreen: drawer, then history, then multi-select, then the OBB selection, then exit. */
fun handleBackPress(
    drawerState: DrawerState, scope: CoroutineScope, viewModel: MainViewModel, context: Context, currentScreen: MutableState<String>,
    isMultiSelectMode: State<Boolean>, selectedObbPackage: MutableState<String?>, lastBackPressTime: MutableLongState,
): Any {
    // The branches are checked in order, and only the first one that matches acts. Each press
    // therefore undoes one layer: an open drawer, then the history screen, then multi-select, then
    // the OBB selection. Only when none of these is active does a press count toward exiting.
    // Closing the drawer is a suspending animation, so it runs in a coroutine on `scope`.
    if (drawerState.currentValue == DrawerValue.Open) {
        scope.launch { drawerState.close() }
    } else if (currentScreen.value == "history") {
        // Writing "main" also re-enables the drawer swipe, because `MainScreenDrawerLayout`
        // compares `currentScreen` with "main".
        currentScreen.value = "main"
    } else if (isMultiSelectMode.value) {
        viewModel.setMultiSelectMode(false)
    } else if (selectedObbPackage.value != null) {
        selectedObbPackage.value = null
    } else {
        // A second back press within 2 seconds exits
        val currentTime = System.currentTimeMillis()
        // The gap is measured from the last recorded press. With a press recorded at 10000 ms, a
        // press at 11500 ms gives 1500 < 2000 and finishes the activity. A press at exactly 12000
        // ms gives 2000, which is not below the limit, so it records a new time instead. If
        // `context` is not an `Activity`, the safe cast yields null and nothing finishes.
        if (currentTime - lastBackPressTime.longValue < 2000L) {
            (context as? Activity)?.finish()
        } else {
            // The time is stored only on this branch, so the next press is measured from this one.
            // Repeated slow presses keep moving the window forward and show the message again each
            // time.
            lastBackPressTime.longValue = currentTime
            SnackbarManager.show(context.getString(NPFog.d(2130600277)))
        }
    }
    return Unit
}


/** The empty onDismissRequest = {} of a dialog. */
fun emptyAction(): Any = Unit

/**
 * Does nothing and returns `Unit`, like `emptyAction`.
 */
fun emptyDialogAction(): Any = Unit

/** The setter of showTerminal. */
internal fun writeShowTerminal(showTerminal: MutableState<Boolean>, value: Boolean) {
    // Any composition that reads `showTerminal` is recomposed after this write, so the terminal
    // sheet opens or closes with it.
    showTerminal.value = value
}

/** DeveloperLetterDialog in the caller's composition (compiled-form call). */
internal fun DeveloperLetterDialog(onDismiss: () -> Unit, onSupportClick: () -> Unit, composer: X.m_2, changed: Int) =
    composer.compose { DeveloperLetterDialog(onDismiss, onSupportClick) }

/** The cross-promo dialog whose confirm button opens the store (CrossPromoDialogContent). */
internal fun CrossPromoDialog(context: Context, onDismiss: () -> Unit, composer: X.m_2, changed: Int) = composer.compose {
    // Tapping outside the dialog and pressing the cancel button both call the same `onDismiss`.
    // The confirm button's content is built by `CrossPromoDialogContent` from that `onDismiss` and
    // `context`.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = X.ui(CrossPromoDialogContent(onDismiss, context))!!,
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
        icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
        title = { Text(text = stringResource(R.string.cross_promo_title)) },
        text = { Text(text = stringResource(R.string.cross_promo_message)) },
        shape = RoundedCornerShape(24.dp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
    )
}
