@file:Suppress("FunctionName")

package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope

/** The floating toolbar's actions: extract, multi-select, history and the more menu (MainScreenHighlightedAppLambda). */
@Composable
internal fun RowScope.AppActionsContent(
    highlightedApp: AppInfo?,
    selectedPackages: State<Set<String>>,
    isMultiSelectMode: State<Boolean>,
    context: Context,
    obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    onExtractSingleApp: (AppInfo) -> Unit,
    extractingPackages: State<Set<String>>,
    highlightedPackage: MutableState<String?>,
    currentScreen: MutableState<String>,
    showMoreMenu: MutableState<Boolean>,
    appList: State<List<AppInfo>>
) = MainScreenHighlightedAppLambda(highlightedApp, selectedPackages, isMultiSelectMode, context,
    obbSafLauncher, viewModel, coroutineScope, onExtractSingleApp, extractingPackages,
    highlightedPackage, currentScreen, showMoreMenu, appList
).invoke(this, X.r_2(currentComposer), 0)

/** The round button beside the toolbar: cancel extraction or leave the selection (MainScreenToolbarVisibilityLambda). */
@Composable
internal fun AnimatedVisibilityScope.ToolbarActionButton(
    extractingPackages: State<Set<String>>,
    isMultiSelectMode: State<Boolean>,
    viewModel: MainViewModel,
    showCancelExtractDialog: MutableState<Boolean>,
    highlightedPackage: MutableState<String?>,
    isToolbarVisible: MutableState<Boolean>
) = MainScreenToolbarVisibilityLambda(extractingPackages, isMultiSelectMode, viewModel,
    showCancelExtractDialog, highlightedPackage, isToolbarVisible
).invoke(this, X.r_2(currentComposer), 0)

/** After a successful single extraction: the ad manager first, then the review when one is due. */
suspend fun requestReviewIfNeeded(context: Context, activity: Activity) = ExtractSingleAppReview(activity, context).execute()

// Delegate accessors of MainScreen's state holders, as the compiled-form code calls them.
internal fun writeCurrentScreen(currentScreen: MutableState<String>, value: String) { currentScreen.value = value }
internal fun readIsMultiSelectMode(isMultiSelectMode: State<Boolean>): Boolean = isMultiSelectMode.value
internal fun readSelectedPackages(selectedPackages: State<Set<String>>): Set<String> = selectedPackages.value
internal fun readExtractingPackages(extractingPackages: State<Set<String>>): Set<String> = extractingPackages.value
internal fun writeHighlightedPackage(highlightedPackage: MutableState<String?>, value: String?) { highlightedPackage.value = value }
internal fun readShowMoreMenu(showMoreMenu: MutableState<Boolean>): Boolean = showMoreMenu.value
internal fun writeShowMoreMenu(showMoreMenu: MutableState<Boolean>, value: Boolean) { showMoreMenu.value = value }
internal fun writeShowCancelExtractDialog(showCancelExtractDialog: MutableState<Boolean>, value: Boolean) { showCancelExtractDialog.value = value }
internal fun writeIsToolbarVisible(isToolbarVisible: MutableState<Boolean>, value: Boolean) { isToolbarVisible.value = value }
