/*
 * Lays out the bottom action bar as a centred row: an always-expanded floating toolbar holding the
 * app actions, and beside it a separate animated action button. This composable reads only
 * isMultiSelectMode, highlightedApp and extractingPackages, and only to decide whether the side
 * button shows. All other state is passed straight through to AppActionsContent or
 * ToolbarActionButton. highlightedPackage goes to both, showCancelExtractDialog and
 * isToolbarVisible go only to the button, and the launcher, context, scope and app list go only to
 * the toolbar content.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.material3.HorizontalFloatingToolbar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Composable for the highlighted app content.
 * Displays the floating action toolbar for the highlighted or selected apps.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun HighlightedAppContent(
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
    appList: State<List<AppInfo>>,
    showCancelExtractDialog: MutableState<Boolean>,
    isToolbarVisible: MutableState<Boolean>
) {
    // The full-width Box with centre alignment keeps the wrap-content row horizontally centred,
    // whether or not the side button is present.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // animateContentSize smooths the row's width change when the side button enters or leaves,
        // instead of letting the toolbar jump sideways. The 10dp spacing only applies while both
        // children are present.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // expanded is fixed to true, so the toolbar never collapses on its own. Its colours
            // use the primaryContainer and onPrimaryContainer pair so text and icons contrast with
            // the container.
            HorizontalFloatingToolbar(
                expanded = true,
                colors = FloatingToolbarDefaults.standardFloatingToolbarColors(
                    toolbarContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    toolbarContentColor = MaterialTheme.colorScheme.onPrimaryContainer
                )
            ) {
                // The MutableState arguments are handed over as state objects, not values. Writes
                // made inside the toolbar content, for example to highlightedPackage or
                // currentScreen, are therefore seen by every other reader of the same state.
                AppActionsContent(
                    highlightedApp = highlightedApp,
                    selectedPackages = selectedPackages,
                    isMultiSelectMode = isMultiSelectMode,
                    context = context,
                    obbSafLauncher = obbSafLauncher,
                    viewModel = viewModel,
                    coroutineScope = coroutineScope,
                    onExtractSingleApp = onExtractSingleApp,
                    extractingPackages = extractingPackages,
                    highlightedPackage = highlightedPackage,
                    currentScreen = currentScreen,
                    showMoreMenu = showMoreMenu,
                    appList = appList
                )
            }
            // Shown while apps are selected, one is highlighted or an extraction is running
            androidx.compose.animation.AnimatedVisibility(
                visible = isMultiSelectMode.value || highlightedApp != null ||
                    extractingPackages.value.isNotEmpty(),
                enter = scaleIn() + fadeIn(),
                exit = fadeOut(tween(150)) + scaleOut(targetScale = 0.8f)
            ) {
                // The button appears when any one of the three conditions holds. For example, with
                // multi-select off, no highlighted app and an empty extractingPackages set,
                // visible is false. The button then fades out over 150 ms while scaling down to 80
                // percent.
                ToolbarActionButton(
                    extractingPackages = extractingPackages,
                    isMultiSelectMode = isMultiSelectMode,
                    viewModel = viewModel,
                    showCancelExtractDialog = showCancelExtractDialog,
                    highlightedPackage = highlightedPackage,
                    isToolbarVisible = isToolbarVisible
                )
            }
        }
    }
}
