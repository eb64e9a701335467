/*
 * Emits the toolbar's floating action control: colors come from a Y_2.a lookup that depends on a
 * boolean theme flag, and a MainScreenLaunchAction click handler is built over the shared holders.
 * The handler is rebuilt only when the extracting set, the multi-select holder or the view model
 * reports a change. The icon is drawn by MainScreenUndoIconLambda, which receives the same content
 * color.
 */
package io.android.xapkextractor.ui.screens.main

import T.Q3_2
import T.X_2
import T.Y_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class MainScreenToolbarVisibilityLambda(
    private val extractingPackagesHolder: State<Set<String>>,
    private val isMultiSelectModeHolder: State<Boolean>,
    private val viewModel: MainViewModel,
    private val showCancelExtractDialogHolder: MutableState<Boolean>,
    private val highlightedPackageHolder: MutableState<String?>,
    private val isToolbarVisibleHolder: MutableState<Boolean>
) : (AnimatedVisibilityScope, X.m_2, Int) -> Unit {

    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: X.m_2, changed: Int) {
        // When this flag is true, fields h and i of the X_2 value are used for container and
        // content; otherwise l and m are used.
        val darkTheme = Z2.f_2.u(composer)
        val containerColor: Long
        if (darkTheme) {
            val composerImpl = composer as X.r_2
            composerImpl.Z(672170864)
            containerColor = (composerImpl.j(Y_2.a) as X_2).h
            composerImpl.p(false)
        } else {
            val composerImpl = composer as X.r_2
            composerImpl.Z(672314363)
            containerColor = (composerImpl.j(Y_2.a) as X_2).l
            composerImpl.p(false)
        }
        val contentColor: Long
        if (darkTheme) {
            val composerImpl = composer
            composerImpl.Z(672544197)
            contentColor = (composerImpl.j(Y_2.a) as X_2).i
            composerImpl.p(false)
        } else {
            val composerImpl = composer
            composerImpl.Z(672667174)
            contentColor = (composerImpl.j(Y_2.a) as X_2).m
            composerImpl.p(false)
        }
        val shape = G.e_2.a(20f)
        val zeroElevation = 0f
        // Passed after contentColor, followed by zeroElevation. Both are plain dp-style floats
        // with no unit conversion here.
        val elevation = 2f
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 0.0f, 4f, 0.0f, 11)
        val buttonSize = 56f
        // buttonSize is passed twice, once for each size argument of the call.
        val sizedModifier = androidx.compose.foundation.layout.d_2.l(paddedModifier, buttonSize, buttonSize)
        val composerImpl = composer
        composerImpl.Z(-1086672569)
        // Only these three inputs are compared. showCancelExtractDialogHolder,
        // highlightedPackageHolder and isToolbarVisibleHolder are handed to the handler but do not
        // trigger a rebuild.
        val clickChanged = composerImpl.f(extractingPackagesHolder) or
            composerImpl.f(isMultiSelectModeHolder) or composerImpl.h(viewModel)
        val model = viewModel
        val extractingPackages = extractingPackagesHolder
        val showCancelExtractDialog = showCancelExtractDialogHolder
        val isMultiSelectMode = isMultiSelectModeHolder
        val highlightedPackage = highlightedPackageHolder
        val isToolbarVisible = isToolbarVisibleHolder
        var click = composerImpl.N()
        if (clickChanged || click === Composer.Empty) {
            click = MainScreenLaunchAction(model, extractingPackages, showCancelExtractDialog, isMultiSelectMode,
                highlightedPackage, isToolbarVisible)
            composerImpl.k0(click)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = click as () -> Unit
        composerImpl.p(false)
        // contentColor goes both to this call and into the icon lambda, so the icon gets the same
        // color value as the control's content.
        Q3_2.b(onClick, sizedModifier, false, shape, containerColor, contentColor, elevation, zeroElevation, null,
            f0.d_2.d(1978639411, MainScreenUndoIconLambda(contentColor), composerImpl), composerImpl, 14155776, 772)
    }
}
