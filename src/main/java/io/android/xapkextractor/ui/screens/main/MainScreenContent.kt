package io.android.xapkextractor.ui.screens.main

import T.U2_2
import T.X_2
import T.Y_2
import T.x3
import X.m_2
import X.r_2
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.RectangleShape
import io.android.xapkextractor.ui.screens.paywall.PaywallSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the drawer's dependencies only to forward them: its invoke creates no callbacks of its
 * own, just the DrawerSheetContent wrapper and the surface around it.
 */
internal class MainScreenContent(
    private val prefs: SharedPreferences,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val context: Context,
    private val activity: Activity,
    private val paywallSheetState: x3,
    private val isProUser: MutableState<Boolean>,
    private val isDarkMode: MutableState<Boolean>,
    private val enableCustomPath: MutableState<Boolean>,
    private val enableAds: MutableState<Boolean>,
    private val showPaywallSheet: MutableState<Boolean>,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        val drawerColor = ((composer as r_2).j(Y_2.a) as X_2).I
        // A new DrawerSheetContent is built on each non-skipped pass and handed to f0.d_2.d with a
        // constant key; the result becomes the content slot of U2_2.b.
        val sheetContent =
            f0.d_2.d(
                -319315225,
                DrawerSheetContent(
                    prefs,
                    coroutineScope,
                    drawerState,
                    context,
                    activity,
                    paywallSheetState,
                    isProUser,
                    isDarkMode,
                    enableCustomPath,
                    enableAds,
                    showPaywallSheet,
                ),
                composer,
            )
        U2_2.b(null, RectangleShape, drawerColor, 0L, 0.0f, null, sheetContent, composer, 1572912, 57)
    }
}

/**
 * Body of the drawer sheet. It never uses drawerSheetScope, and all screen state it reads comes
 * from its MutableState fields.
 */
internal class DrawerSheetContent(
    private val prefs: SharedPreferences,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val context: Context,
    private val activity: Activity,
    private val paywallSheetState: x3,
    private val isProUser: MutableState<Boolean>,
    private val isDarkMode: MutableState<Boolean>,
    private val enableCustomPath: MutableState<Boolean>,
    private val enableAds: MutableState<Boolean>,
    private val showPaywallSheet: MutableState<Boolean>,
) : Function3<ColumnScope, m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        drawerSheetScope: ColumnScope,
        composer: m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // The flags are read before any callback is built, so SettingsSideSheet receives the
        // values current for this pass.
        val proUser = readIsProUser(isProUser)
        val darkMode = readIsDarkMode(isDarkMode)
        val composerImpl = composer as r_2
        val empty = Composer.Empty

        // Each callback is remembered in its own composer group.
        composerImpl.Z(-2043117924)
        // The MainScreenBooleanThunk is rebuilt when h returns true for prefs or N yields
        // Composer.Empty. Otherwise the instance from N is kept, so SettingsSideSheet gets the
        // same function object across passes.
        val prefsChanged = composerImpl.h(prefs)
        var darkModeCallback = composerImpl.N()
        if (prefsChanged || darkModeCallback === empty) {
            darkModeCallback = MainScreenBooleanThunk(prefs, 0, isDarkMode)
            composerImpl.k0(darkModeCallback)
        }
        val onDarkModeChange = darkModeCallback as (Boolean) -> Unit
        composerImpl.p(false)

        val customPathEnabled = readEnableCustomPath(enableCustomPath)
        composerImpl.Z(-2043108956)
        // No input is compared here: a BooleanToggleThunk is created only when N yields
        // Composer.Empty, and later passes reuse it.
        var customPathCallback = composerImpl.N()
        if (customPathCallback === empty) {
            customPathCallback = BooleanToggleThunk(enableCustomPath, 0)
            composerImpl.k0(customPathCallback)
        }
        val onEnableCustomPathChange = customPathCallback as (Boolean) -> Unit
        composerImpl.p(false)

        val adsEnabled = readEnableAds(enableAds)
        composerImpl.Z(-2043105379)
        var adsCallback = composerImpl.N()
        if (adsCallback === empty) {
            adsCallback = BooleanToggleThunk(enableAds, 1)
            composerImpl.k0(adsCallback)
        }
        val onEnableAdsChange = adsCallback as (Boolean) -> Unit
        composerImpl.p(false)

        composerImpl.Z(-2043103270)
        // The non-short-circuit or makes both h and f run on every pass, even when the first
        // already returns true. The callback is rebuilt if either is true.
        val paywallInputsChanged = composerImpl.h(coroutineScope) or composerImpl.f(drawerState)
        var paywallCallback = composerImpl.N()
        if (paywallInputsChanged || paywallCallback === empty) {
            // MainScreenPairThunk backs two different callbacks. Its last argument, 0 here and 1
            // for the purchase callback, is what sets them apart.
            paywallCallback = MainScreenPairThunk(coroutineScope, drawerState, showPaywallSheet, 0)
            composerImpl.k0(paywallCallback)
        }
        val onShowPaywallClick = paywallCallback as () -> Unit
        composerImpl.p(false)

        composerImpl.Z(-2043094480)
        val closeInputsChanged = composerImpl.h(coroutineScope) or composerImpl.f(drawerState)
        var closeCallback = composerImpl.N()
        if (closeInputsChanged || closeCallback === empty) {
            closeCallback = ScrollStateThunk(coroutineScope, drawerState, 0)
            composerImpl.k0(closeCallback)
        }
        val onCloseDrawerClick = closeCallback as () -> Unit
        composerImpl.p(false)

        SettingsSideSheet(
            true,
            proUser,
            darkMode,
            onDarkModeChange,
            customPathEnabled,
            onEnableCustomPathChange,
            adsEnabled,
            onEnableAdsChange,
            onShowPaywallClick,
            coroutineScope,
            onCloseDrawerClick,
            composerImpl,
            12779526,
            0,
            0,
        )

        // Everything in this block runs only while showPaywallSheet holds true. isProUser is read
        // again at this point rather than reusing proUser.
        if (readShowPaywallSheet(showPaywallSheet)) {
            val isPro = readIsProUser(isProUser)
            composerImpl.Z(-2043078713)
            var dismissCallback = composerImpl.N()
            if (dismissCallback === empty) {
                // The dismiss action captures only showPaywallSheet and checks no inputs, so it is
                // created once and then reused.
                dismissCallback = MainScreenStateAction(showPaywallSheet, 3)
                composerImpl.k0(dismissCallback)
            }
            val onDismiss = dismissCallback as () -> Unit
            composerImpl.p(false)

            composerImpl.Z(-2043076005)
            val contextChanged = composerImpl.h(context)
            var purchaseCallback = composerImpl.N()
            // Rebuilt when h returns true for context. The new thunk also captures isProUser and
            // showPaywallSheet.
            if (contextChanged || purchaseCallback === empty) {
                purchaseCallback = MainScreenPairThunk(context, isProUser, showPaywallSheet, 1)
                composerImpl.k0(purchaseCallback)
            }
            val onPurchaseComplete = purchaseCallback as () -> Unit
            composerImpl.p(false)

            PaywallSheet(context, activity, paywallSheetState, isPro, onDismiss, onPurchaseComplete, composerImpl, 24576)
        }
    }
}
