/*
 * Supplies the toolbar row shown for the highlighted app: an extract control, a multi-select
 * toggle, a history button and a more menu with its dropdown. Each time invoke runs it reads the
 * shared State holders and creates click handler objects such as AppInfoToggleAction,
 * MainScreenDualAction, ViewModelStateThunk and BooleanToggleThunk. A stored handler is reused
 * unless one of its checked inputs reports a change. The same holders are handed to several of
 * these objects, so the more-menu toggle and its dropdown both work on showMoreMenuHolder. The
 * companion's onAppClick decides the outcome of an extract request in a fixed order: SAF access
 * prompt, then batch extraction, then single extraction, then a fallback message.
 */
package io.android.xapkextractor.ui.screens.main

import T.V0_2
import T.o3_2
import T.p3_2
import T.x1_2
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.Kp
import io.android.xapkextractor.core.extractor.ObbStorageHelper
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlinx.coroutines.CoroutineScope
import np.NPFog

/**
 * Holders are kept as State objects rather than read values, so each invoke reads current values
 * and the handlers built here act on the same holders.
 */
internal class MainScreenHighlightedAppLambda(
    private val highlightedApp: AppInfo?,
    private val selectedPackagesHolder: State<Set<String>>,
    private val isMultiSelectModeHolder: State<Boolean>,
    private val context: Context,
    private val obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val viewModel: MainViewModel,
    private val coroutineScope: CoroutineScope,
    private val onExtractSingleApp: (AppInfo) -> Unit,
    private val extractingPackagesHolder: State<Set<String>>,
    private val highlightedPackageHolder: MutableState<String?>,
    private val currentScreenHolder: MutableState<String>,
    private val showMoreMenuHolder: MutableState<Boolean>,
    private val appListHolder: State<List<AppInfo>>
) : (RowScope, X.m_2, Int) -> Unit {

    /**
     * The early return applies only when bits 0x11 of changed equal exactly 16 (bit 4 set, bit 0
     * clear) and C() on the composer returns true. In that case T() is called and no controls are
     * emitted.
     */
    override fun invoke(toolbarScope: RowScope, composer: X.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.C()) {
                skippingComposer.T()
                return
            }
        }
        // True as soon as any package is extracting. It is passed as the first argument of the
        // extract control and to ExtractToggleIcon.
        val isBusy = readExtractingPackages(extractingPackagesHolder).isNotEmpty()
        val composerImpl = composer as X.r_2

        // Extract button
        composerImpl.Z(-1087415920)
        // The handler is rebuilt when any of these eight inputs reports a change, or when the
        // value read back is Composer.Empty. Otherwise the stored handler is reused.
        val extractClickChanged = composerImpl.h(highlightedApp) or composerImpl.f(selectedPackagesHolder) or
            composerImpl.f(isMultiSelectModeHolder) or composerImpl.h(context) or
            composerImpl.h(obbSafLauncher) or composerImpl.h(viewModel) or composerImpl.h(coroutineScope) or
            composerImpl.f(onExtractSingleApp)
        val app = highlightedApp
        val appContext = context
        val launcher = obbSafLauncher
        val model = viewModel
        val onExtract = onExtractSingleApp
        val selectedPackages = selectedPackagesHolder
        val isMultiSelectMode = isMultiSelectModeHolder
        val scope = coroutineScope
        var extractClick = composerImpl.N()
        val empty = Composer.Empty
        if (extractClickChanged || extractClick === empty) {
            // onExtract is wrapped in a new lambda, so the handler calls whatever function was
            // captured on this rebuild.
            val newExtractClick = AppInfoToggleAction(app, appContext, launcher, model, { extractedApp: AppInfo -> onExtract(extractedApp) },
                selectedPackages, isMultiSelectMode, scope)
            composerImpl.k0(newExtractClick)
            extractClick = newExtractClick
        }
        @Suppress("UNCHECKED_CAST")
        val onExtractClick = extractClick as (Boolean) -> Unit
        composerImpl.p(false)
        val checkedContainerColor = T.E_2.u(composerImpl).p
        val checkedContentColor = T.E_2.u(composerImpl).a
        // One base container color is shared by the extract, multi-select and more-menu controls;
        // only the checked colors are read again for each control.
        val baseContainerColor = q0.q_2.g
        T.E_2.i(isBusy, onExtractClick, null, false,
            V0_2.a(baseContainerColor, T.E_2.u(composerImpl).d, checkedContainerColor, checkedContentColor,
                composerImpl),
            null, f0.d_2.d(909692788, ExtractToggleIcon(isBusy), composerImpl),
            composerImpl, 12582912)

        // Multi-select toggle
        val isMultiSelect = readIsMultiSelectMode(isMultiSelectModeHolder)
        composerImpl.Z(-1087232871)
        // Only isMultiSelectModeHolder, highlightedApp and viewModel are compared.
        // highlightedPackageHolder is passed on to the handler but is not part of the check.
        val multiSelectClickChanged = composerImpl.f(isMultiSelectModeHolder) or
            composerImpl.h(highlightedApp) or composerImpl.h(viewModel)
        val toggledApp = highlightedApp
        val toggleModel = viewModel
        val multiSelectState = isMultiSelectModeHolder
        val highlightedPackage = highlightedPackageHolder
        var multiSelectClick = composerImpl.N()
        if (multiSelectClickChanged || multiSelectClick === empty) {
            multiSelectClick = MainScreenDualAction(toggledApp, toggleModel, multiSelectState, highlightedPackage)
            composerImpl.k0(multiSelectClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onMultiSelectClick = multiSelectClick as (Boolean) -> Unit
        composerImpl.p(false)
        val multiSelectCheckedContainerColor = T.E_2.u(composerImpl).p
        val multiSelectCheckedContentColor = T.E_2.u(composerImpl).a
        T.E_2.i(isMultiSelect, onMultiSelectClick, null, false,
            V0_2.a(baseContainerColor, T.E_2.u(composerImpl).d, multiSelectCheckedContainerColor,
                multiSelectCheckedContentColor, composerImpl),
            null,
            f0.d_2.d(834577501, MultiSelectToggleIcon(isMultiSelectModeHolder),
                composerImpl),
            composerImpl, 12582912)

        // History button
        composerImpl.Z(-1087177322)
        // Only viewModel is compared. The handler also gets currentScreenHolder and the constant
        // 1.
        val historyClickChanged = composerImpl.h(viewModel)
        val historyModel = viewModel
        val currentScreen = currentScreenHolder
        var historyClick = composerImpl.N()
        if (historyClickChanged || historyClick === empty) {
            historyClick = ViewModelStateThunk(historyModel, currentScreen, 1)
            composerImpl.k0(historyClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onHistoryClick = historyClick as () -> Unit
        composerImpl.p(false)
        T.E_2.g(onHistoryClick, null, false, null, null,
            MainScreenSharedLambdas.INSTANCE.getHistoryButtonIcon(), composerImpl, 1572864, 62)

        // More menu: toggle button and its dropdown inside a box
        val showMoreMenu = showMoreMenuHolder
        val multiSelectModeState = isMultiSelectModeHolder
        val appList = appListHolder
        val selectedPackagesState = selectedPackagesHolder
        val menuApp = highlightedApp
        val menuContext = context
        // The more-menu toggle and its dropdown are emitted inside one node that uses
        // Alignment.TopStart. Together they share the showMoreMenu holder.
        val measurePolicy = z.o_2.d(Alignment.TopStart, false)
        val compoundKeyHash = composerImpl.S.hashCode()
        val localMap = composerImpl.l()
        val modifier = j0.a_2.c(composerImpl, Modifier)
        val nodeFactory = I0.j_2.b
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composerImpl, I0.j_2.f, measurePolicy)
        X.b_2.v(composerImpl, I0.j_2.e, localMap)
        val setCompoundKeyHash = I0.j_2.g
        // The compound key hash is written again only when R is set or the value read back differs
        // from the current hash.
        if (composerImpl.R || composerImpl.N() != compoundKeyHash) {
            Kp.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
        }
        X.b_2.v(composerImpl, I0.j_2.d, modifier)
        val isMoreMenuShown = readShowMoreMenu(showMoreMenu)
        composerImpl.Z(-218365093)
        var moreMenuClick = composerImpl.N()
        // No inputs are compared here, so the first BooleanToggleThunk built with showMoreMenu is
        // reused for as long as a non-Empty value is read back.
        if (moreMenuClick === empty) {
            moreMenuClick = BooleanToggleThunk(showMoreMenu, 2)
            composerImpl.k0(moreMenuClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onMoreMenuClick = moreMenuClick as (Boolean) -> Unit
        composerImpl.p(false)
        val moreMenuCheckedContainerColor = T.E_2.u(composerImpl).p
        val moreMenuCheckedContentColor = T.E_2.u(composerImpl).a
        T.E_2.i(isMoreMenuShown, onMoreMenuClick, null, false,
            V0_2.a(baseContainerColor, T.E_2.u(composerImpl).d, moreMenuCheckedContainerColor,
                moreMenuCheckedContentColor, composerImpl),
            null,
            f0.d_2.d(-1563029394, MoreMenuToggleIcon(showMoreMenu), composerImpl),
            composerImpl, 12582960)
        // The dropdown gets a copy of the current o3_2 value in which only the first component is
        // replaced by menuShape; components b to e are kept.
        val shapes = composerImpl.j(p3_2.a) as o3_2
        val menuShape = G.e_2.a(22f)
        x1_2.b(null, o3_2(menuShape, shapes.b, shapes.c, shapes.d, shapes.e), null,
            f0.d_2.d(-1665840947,
                MoreMenuDropdown(showMoreMenu, multiSelectModeState, appList,
                    selectedPackagesState, menuApp, menuContext), composerImpl),
            composerImpl, 3072, 5)
        composerImpl.p(true)
    }

    companion object {
    /**
     * isExtracting is accepted but not read here.
     */
    fun onAppClick(
        app: AppInfo?,
        context: Context,
        obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
        viewModel: MainViewModel,
        onExtractSingleApp: (AppInfo) -> Unit,
        selectedPackages: State<Set<String>>,
        isMultiSelectMode: State<Boolean>,
        coroutineScope: CoroutineScope,
        isExtracting: Boolean
    ) {
        // Falls back to the first selected package when no app is highlighted. This value is used
        // only for the single-mode SAF check.
        val safPkg = app?.packageName ?: readSelectedPackages(selectedPackages).firstOrNull()
        // Package whose OBB folder still needs SAF access before extraction, if any
        val needsSafPrompt = if (readIsMultiSelectMode(isMultiSelectMode)) {
            // In multi-select mode every selected package is tested in set order, and the first
            // one that needs a prompt is chosen. For example, with {a, b} where only b needs
            // access, the launcher opens for b.
            readSelectedPackages(selectedPackages).firstOrNull {
                ObbStorageHelper.needsSafObbPermissionPrompt(context, it)
            }
        } else {
            safPkg?.takeIf { ObbStorageHelper.needsSafObbPermissionPrompt(context, it) }
        }
        when {
            // A pending SAF prompt takes priority over every extraction path: the launcher is
            // started with that package's initial URI, and nothing is extracted on this call.
            needsSafPrompt != null -> {
                SnackbarManager.showQuick(context.getString(NPFog.d(2130600245)))
                obbSafLauncher.launch(ObbStorageHelper.getSafInitialUri(needsSafPrompt))
            }
            // Multi-select mode is handled before the highlighted app. While the mode is on, a
            // highlighted app is never extracted alone.
            readIsMultiSelectMode(isMultiSelectMode) -> {
                if (readSelectedPackages(selectedPackages).isNotEmpty()) {
                    val size = readSelectedPackages(selectedPackages).size
                    SnackbarManager.showQuick(context.getString(NPFog.d(2130600267), size))
                    // The batch runs on the view model. MainScreenTripleAction and
                    // MainScreenPairAction are passed as its two callbacks, and the second one
                    // captures context, viewModel and coroutineScope.
                    viewModel.executeBatchExtract(
                        context,
                        MainScreenTripleAction() as (Int, Int, String) -> Unit,
                        MainScreenPairAction(context, viewModel, coroutineScope) as (Int, Int) -> Unit
                    )
                } else {
                    SnackbarManager.showQuick(context.getString(NPFog.d(2130600254)))
                }
            }
            app != null -> {
                // Only the first element of the returned pair is read. When it is true, an extra
                // non-quick snackbar appears before extraction starts.
                val obbAvailability = ObbStorageHelper.hasValidObbFile(context, app.packageName)
                if (obbAvailability.first) {
                    SnackbarManager.show(context.getString(NPFog.d(2130600235)))
                }
                onExtractSingleApp(app)
            }
            else -> {
                // Reached when no SAF prompt is needed, multi-select mode is off and no app is
                // highlighted.
                SnackbarManager.showQuick(context.getString(NPFog.d(2130600217)))
            }
        }
    }
    }
}
