/*
 * Binds the main screen's floating toolbar and its more menu to shared Compose state and to
 * MainViewModel, using small function objects and static handlers that other lambdas hold and
 * call. HighlightedAppToolbarSlot passes its captured state to HighlightedAppContent. The icon
 * classes read state when invoked, while the handler objects write MutableState values such as
 * showMoreMenu, highlightedPackage, currentScreen and isToolbarVisible, or call view-model
 * methods. Most handlers return Unit typed as Any. Extraction callbacks forward progress and log
 * lines to the view model keyed by package name. A finished batch shows a message, reloads history
 * and, when the context is an Activity, schedules a delayed review check.
 */
@file:Suppress("UNCHECKED_CAST")

package io.android.xapkextractor.ui.screens.main

import X.compose
import X.m_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.R
import io.android.xapkextractor.data.ads.AdManager
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import np.NPFog

/** AnimatedVisibility content of the floating toolbar: HighlightedAppContent. */
class HighlightedAppToolbarSlot(
    private val highlightedApp: AppInfo?,
    private val selectedPackages: State<Set<String>>,
    private val isMultiSelectMode: State<Boolean>,
    private val context: Context,
    private val obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val viewModel: MainViewModel,
    private val coroutineScope: CoroutineScope,
    private val onExtractSingleApp: (AppInfo) -> Unit,
    private val extractingPackages: State<Set<String>>,
    private val highlightedPackage: MutableState<String?>,
    private val currentScreen: MutableState<String>,
    private val showMoreMenu: MutableState<Boolean>,
    private val appList: State<List<AppInfo>>,
    private val showCancelExtractDialog: MutableState<Boolean>,
    private val isToolbarVisible: MutableState<Boolean>
) : (AnimatedVisibilityScope, m_2, Int) -> Unit {
    /**
     * Every captured value is passed through as it is, so the State objects are read inside
     * HighlightedAppContent rather than when this slot was built.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: m_2, changed: Int) = composer.compose {
        HighlightedAppContent(highlightedApp, selectedPackages, isMultiSelectMode, context,
            obbSafLauncher, viewModel, coroutineScope,
            onExtractSingleApp, extractingPackages, highlightedPackage, currentScreen, showMoreMenu, appList,
            showCancelExtractDialog, isToolbarVisible)
    }
}

/** The handlers of AppActionsContent (MainScreenHighlightedAppLambda). */
object FloatingToolbarActions {
    /**
     * Forwards every argument unchanged to MainScreenHighlightedAppLambda.onAppClick and returns
     * whatever that call returns.
     */
    @JvmStatic fun onAppClick(
        app: AppInfo?, context: Context, obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>, viewModel: MainViewModel,
        onExtractSingleApp: (AppInfo) -> Unit, selectedPackages: State<Set<String>>, isMultiSelectMode: State<Boolean>,
        coroutineScope: CoroutineScope, isExtracting: Boolean
    ): Any = MainScreenHighlightedAppLambda.onAppClick(app, context, obbSafLauncher, viewModel, onExtractSingleApp,
        selectedPackages, isMultiSelectMode, coroutineScope, isExtracting)

    /** Multi-select toggle: turning it on with an app highlighted starts the selection with that app. */
    @JvmStatic fun onAppLongPress(
        app: AppInfo?, viewModel: MainViewModel, isMultiSelectMode: State<Boolean>,
        highlightedPackage: MutableState<String?>, checked: Boolean
    ): Any {
        // Entering multi-select with a highlighted app clears the highlight, turns the mode on,
        // then toggles that app's package. Example: highlight "com.a" with the mode off gives
        // highlight null, mode on and "com.a" toggled. Every other case, including a null app,
        // only flips the mode.
        if (!isMultiSelectMode.value && app != null) {
            highlightedPackage.value = null
            viewModel.setMultiSelectMode(true)
            viewModel.togglePackageSelected(app.packageName)
        } else {
            viewModel.setMultiSelectMode(!isMultiSelectMode.value)
        }
        return Unit
    }

    /** Per-app batch progress is ignored. */
    @JvmStatic fun onAppNameUpdate(completed: Int?, total: Int?, appName: String?): Any = Unit

    /** Batch finished: message, history reload, and with an Activity the review follow-up. */
    @JvmStatic fun onExtractComplete(context: Context, viewModel: MainViewModel, coroutineScope: CoroutineScope,
                                     successCount: Int, count: Int): Any {
        // The message is formatted with count.
        SnackbarManager.showWithAction(context.getString(NPFog.d(2130600276), count), withDismissAction = true)
        viewModel.loadExportHistory()
        // With a non-Activity context the review step is skipped, but the history reload above has
        // already run.
        val activity = context as? Activity
        if (activity != null) {
            // BatchExtractReview is handed to j4.z_2.s together with coroutineScope.
            // BatchExtractReview ignores the null passed as its third argument.
            j4.z_2.s(coroutineScope, null,
                BatchExtractReview(activity, context, null), 3)
        }
        return Unit
    }

    /** More-menu toggle button. */
    @JvmStatic fun onToggleToolbar(showMoreMenu: MutableState<Boolean>, shown: Boolean): Any {
        // Writes whatever flag the toggle passes, so this same handler both opens and closes the
        // menu.
        showMoreMenu.value = shown
        return Unit
    }

    /** History button: reload the history, then show it. */
    @JvmStatic fun applyState(viewModel: MainViewModel, currentScreen: MutableState<String>): Any {
        // The history is reloaded before currentScreen becomes "history", so each press asks the
        // view model for fresh entries.
        viewModel.loadExportHistory()
        currentScreen.value = "history"
        return Unit
    }
}

/** Icon of the extract toggle: a spinner while anything extracts. */
class ExtractToggleIcon(private val isBusy: Boolean) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) = composer.compose {
        // isBusy is fixed when the object is constructed, so the icon switches between spinner and
        // download only when a new instance is built with the other value.
        if (isBusy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        else Icon(Icons.Filled.Download, contentDescription = null)
    }
}

/** Icon of the multi-select toggle. */
class MultiSelectToggleIcon(private val isMultiSelectMode: State<Boolean>) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) = composer.compose {
        // isMultiSelectMode.value is read on each invoke, so the choice between filled and
        // outlined follows the current state.
        Icon(if (isMultiSelectMode.value) Icons.Filled.Checklist else Icons.Outlined.Checklist, contentDescription = null)
    }
}

/** Icon of the more-menu toggle. */
class MoreMenuToggleIcon(private val showMoreMenu: MutableState<Boolean>) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) = composer.compose {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}

/** The more menu: share, app info, uninstall. */
class MoreMenuDropdown(
    private val showMoreMenu: MutableState<Boolean>,
    private val isMultiSelectMode: State<Boolean>,
    private val appList: State<List<AppInfo>>,
    private val selectedPackages: State<Set<String>>,
    private val menuApp: AppInfo?,
    private val context: Context
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) = composer.compose {
        // expanded reads showMoreMenu, so any handler that sets it to false closes the menu.
        // Dismissing goes through MainScreenStateAction built over the same state.
        DropdownMenu(expanded = showMoreMenu.value, onDismissRequest = MainScreenStateAction(showMoreMenu, 12) as () -> Unit) {
            // Share passes appList to MainScreenLaunchAction. App info and uninstall pass
            // MainScreenStartAction the selector 0 or 1 and no appList.
            DropdownMenuItem(text = { Text(stringResource(R.string.menu_share)) },
                leadingIcon = { Icon(Icons.Outlined.Share, contentDescription = null) },
                onClick = MainScreenLaunchAction(menuApp, context, showMoreMenu, isMultiSelectMode, appList, selectedPackages) as () -> Unit)
            DropdownMenuItem(text = { Text(stringResource(R.string.menu_app_info)) },
                leadingIcon = { Icon(Icons.Outlined.Info, contentDescription = null) },
                onClick = MainScreenStartAction(menuApp, context, showMoreMenu, isMultiSelectMode, selectedPackages, 0) as () -> Unit)
            DropdownMenuItem(text = { Text(stringResource(R.string.menu_uninstall)) },
                leadingIcon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
                onClick = MainScreenStartAction(menuApp, context, showMoreMenu, isMultiSelectMode, selectedPackages, 1) as () -> Unit)
        }
    }

    companion object {
        /**
         * Sets the flag to false unconditionally, which collapses the dropdown because expanded
         * reads the same state.
         */
        @JvmStatic fun dismissMoreMenu(showMoreMenu: MutableState<Boolean>): Any {
            showMoreMenu.value = false
            return Unit
        }
    }
}

/** The more-menu actions; in multi-select mode they act on the selection. */
object MoreMenuActions {
    /** Shares the store links of the highlighted app or of every selected app. */
    @JvmStatic fun shareSelectedApps(
        app: AppInfo?, context: Context, showMoreMenu: MutableState<Boolean>, isMultiSelectMode: State<Boolean>,
        appList: State<List<AppInfo>>, selectedPackages: State<Set<String>>
    ): Any {
        // The menu is closed first, so it closes even when nothing ends up being shared.
        showMoreMenu.value = false
        // In multi-select mode the app argument is ignored and apps come from appList in list
        // order, keeping selected packages only. A selected package missing from appList is
        // dropped. Example: selection {b, c} with list [a, b] shares only b.
        val apps = if (isMultiSelectMode.value) appList.value.filter { it.packageName in selectedPackages.value }
        else listOfNotNull(app)
        // An empty selection or a null app starts no activity.
        if (apps.isNotEmpty()) {
            // Builds one line per app, the name and then that package's store page, joined with
            // newlines.
            val text = apps.joinToString("\n") { "${it.name}: https://play.google.com/store/apps/details?id=${it.packageName}" }
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }

    @JvmStatic fun openAppDetails(
        app: AppInfo?, context: Context, showMoreMenu: MutableState<Boolean>, isMultiSelectMode: State<Boolean>,
        selectedPackages: State<Set<String>>
    ): Any = startForPackage(app, context, showMoreMenu, isMultiSelectMode, selectedPackages,
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

    @JvmStatic fun uninstallApp(
        app: AppInfo?, context: Context, showMoreMenu: MutableState<Boolean>, isMultiSelectMode: State<Boolean>,
        selectedPackages: State<Set<String>>
    ): Any = startForPackage(app, context, showMoreMenu, isMultiSelectMode, selectedPackages, Intent.ACTION_DELETE)

    /**
     * Shared by both actions: it closes the menu, picks one package, and starts the action with a
     * package: URI.
     */
    private fun startForPackage(
        app: AppInfo?, context: Context, showMoreMenu: MutableState<Boolean>, isMultiSelectMode: State<Boolean>,
        selectedPackages: State<Set<String>>, action: String
    ): Any {
        showMoreMenu.value = false
        // The passed app wins. Without one, in multi-select mode only the first element the
        // selection set yields is used, so with several apps selected just one is opened or
        // uninstalled. Outside multi-select with a null app, pkg is null and nothing starts.
        val pkg = app?.packageName ?: selectedPackages.value.firstOrNull()?.takeIf { isMultiSelectMode.value }
        if (pkg != null) {
            // Uri.fromParts builds package:<name>, which is the form both
            // ACTION_APPLICATION_DETAILS_SETTINGS and ACTION_DELETE take.
            context.startActivity(Intent(action, Uri.fromParts("package", pkg, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

/** Click of ToolbarActionButton (MainScreenToolbarVisibilityLambda). */
object ToolbarActionButtonClick {
    /** While extracting, ask to cancel; otherwise leave the selection and show the toolbar again. */
    @JvmStatic fun onBackPressed(
        viewModel: MainViewModel, extractingPackages: State<Set<String>>, showCancelExtractDialog: MutableState<Boolean>,
        isMultiSelectMode: State<Boolean>, highlightedPackage: MutableState<String?>, isToolbarVisible: MutableState<Boolean>
    ): Any {
        // If any package is still extracting, only the cancel dialog is shown, and the mode,
        // highlight and toolbar stay unchanged.
        if (extractingPackages.value.isNotEmpty()) {
            showCancelExtractDialog.value = true
        } else {
            // The mode is switched off only when it is on. The highlight is cleared and the
            // toolbar is shown again whatever its previous state was.
            if (isMultiSelectMode.value) viewModel.setMultiSelectMode(false)
            highlightedPackage.value = null
            isToolbarVisible.value = true
        }
        return Unit
    }
}

/** Review follow-up after a batch: after a second, the ad manager runs the review check. */
class BatchExtractReview(
    private val activity: Activity,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * delay is cancellable, so cancelling the scope within the first second means onExtractSuccess
     * is never reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000)
        // AdManager receives a MainScreenActivityAction built from context, activity and 0 as the
        // action it may call back.
        AdManager.onExtractSuccess(activity, MainScreenActivityAction(context, activity, 0) as () -> Unit)
    }

    companion object {
        /**
         * A review is triggered only when shouldRequestReview(context) returns true.
         * SingleExtractReviewAction below uses the same check.
         */
        @JvmStatic fun requestReviewIfEligible(context: Context, activity: Activity): Any {
            if (shouldRequestReview(context)) triggerInAppReview(activity)
            return Unit
        }
    }
}

/** Callbacks of runSingleAppExtraction. */
object SingleExtractCallbacks {
    /**
     * Every message is written to the debug log. Only when useTerminal is true is it also stored
     * for pkg in the view model.
     */
    @JvmStatic fun extractLogCallback(useTerminal: Boolean, viewModel: MainViewModel, pkg: String, logMsg: String): Any {
        Log.d("REAL_LOG_CALLBACK", "\u6536\u5230\u6765\u81ea ApkExtractor \u7684\u65e5\u5fd7: $logMsg")
        if (useTerminal) viewModel.updateExtractLog(pkg, logMsg)
        return Unit
    }

    /**
     * Progress is forwarded as given, keyed by pkg.
     */
    @JvmStatic fun extractProgressCallback(viewModel: MainViewModel, pkg: String, progress: Float): Any {
        viewModel.updateExtractProgress(pkg, progress)
        return Unit
    }
}

/** The ad manager's callback after a single extraction (ExtractSingleAppReview). */
object SingleExtractReviewAction {
    @JvmStatic fun requestReviewIfNeeded(context: Context, activity: Activity): Any {
        if (shouldRequestReview(context)) triggerInAppReview(activity)
        return Unit
    }
}

/** Callbacks of extractApp (ExtractApp.kt) in a batch. */
object BatchExtractCallbacks {
    /**
     * Progress is keyed by info.packageName, so batch updates land on the same per-package entries
     * as single extractions.
     */
    @JvmStatic fun reportExtractProgress(model: MainViewModel, info: AppInfo, progress: Float): Any {
        model.updateExtractProgress(info.packageName, progress)
        return Unit
    }

    @JvmStatic fun reportExtractLog(showExtractLog: Boolean, model: MainViewModel, info: AppInfo, message: String): Any {
        // When showExtractLog is false, log lines are dropped without being stored.
        if (showExtractLog) model.updateExtractLog(info.packageName, message)
        return Unit
    }
}

/** The cancel-extract dialog's confirm (CancelExtractAction). */
object CancelDialogConfirmHandler {
    /**
     * Forwards all five arguments unchanged to CancelExtractAction.cancelExtraction and returns
     * its result.
     */
    @JvmStatic fun cancelExtraction(
        context: Context, model: MainViewModel, showCancelExtractDialog: MutableState<Boolean>,
        currentExtractJob: MutableState<Job?>, extractingPackages: State<Set<String>>
    ): Any = CancelExtractAction.cancelExtraction(context, model, showCancelExtractDialog, currentExtractJob,
        extractingPackages)
}

/** The cancel-extract dialog's dismiss (HideCancelDialogAction). */
object CancelDialogDismissHandler {
    /**
     * Forwards to HideCancelDialogAction.hideCancelDialog and returns its result.
     */
    @JvmStatic fun hideCancelDialog(showCancelExtractDialog: MutableState<Boolean>): Any =
        HideCancelDialogAction.hideCancelDialog(showCancelExtractDialog)
}
