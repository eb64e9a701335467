@file:Suppress("FunctionName")

package io.android.xapkextractor.ui.screens.main

import X.States
import X.a1_2
import X.d0_2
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
) = MainScreenHighlightedAppLambda(highlightedApp, States.of(selectedPackages), States.of(isMultiSelectMode), context,
    d.h_2(obbSafLauncher), viewModel, j4.x_2.of(coroutineScope), onExtractSingleApp, States.of(extractingPackages),
    States.of(highlightedPackage), States.of(currentScreen), States.of(showMoreMenu), States.of(appList)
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
) = MainScreenToolbarVisibilityLambda(States.of(extractingPackages), States.of(isMultiSelectMode), viewModel,
    States.of(showCancelExtractDialog), States.of(highlightedPackage), States.of(isToolbarVisible)
).invoke(this, X.r_2(currentComposer), 0)

/** After a successful single extraction: the ad manager first, then the review when one is due. */
suspend fun requestReviewIfNeeded(context: Context, activity: Activity) = ExtractSingleAppReview(activity, context).execute()

// Delegate accessors of MainScreen's state holders, as the compiled-form code calls them.
internal fun writeCurrentScreen(currentScreen: d0_2<String>, value: String) { currentScreen.value = value }
internal fun readIsMultiSelectMode(isMultiSelectMode: a1_2<Boolean>): Boolean = isMultiSelectMode.value
internal fun readSelectedPackages(selectedPackages: a1_2<Set<String>>): Set<String> = selectedPackages.value
internal fun readExtractingPackages(extractingPackages: a1_2<Set<String>>): Set<String> = extractingPackages.value
internal fun writeHighlightedPackage(highlightedPackage: d0_2<String?>, value: String?) { highlightedPackage.value = value }
internal fun readShowMoreMenu(showMoreMenu: d0_2<Boolean>): Boolean = showMoreMenu.value
internal fun writeShowMoreMenu(showMoreMenu: d0_2<Boolean>, value: Boolean) { showMoreMenu.value = value }
internal fun writeShowCancelExtractDialog(showCancelExtractDialog: d0_2<Boolean>, value: Boolean) { showCancelExtractDialog.value = value }
internal fun writeIsToolbarVisible(isToolbarVisible: d0_2<Boolean>, value: Boolean) { isToolbarVisible.value = value }
