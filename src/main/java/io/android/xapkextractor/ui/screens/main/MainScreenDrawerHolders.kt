/*
 * Plain functions and holder objects behind the main screen's drawer, settings sheet and welcome
 * screen. The read and write helpers wrap single MutableState flags, and the action objects change
 * state through those writers. Clicks that close the drawer pass an effect object to j4.z_2.s
 * along with the coroutine scope, and that effect's invoke calls a drawer-state function. Settings
 * items open intents, call the activity's view model or start the update check, and a snackbar
 * appears when an intent cannot be started.
 */
package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import io.android.xapkextractor.ui.components.SnackbarManager
import io.android.xapkextractor.utils.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import np.NPFog

// Delegate accessors of the main screen's drawer states (isDarkMode, isProUser, showPaywallSheet, enableCustomPath, enableAds).
internal fun readIsDarkMode(state: MutableState<Boolean>): Boolean = state.value
internal fun writeIsDarkMode(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readIsProUser(state: MutableState<Boolean>): Boolean = state.value
internal fun writeIsProUser(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readShowPaywallSheet(state: MutableState<Boolean>): Boolean = state.value
internal fun writeShowPaywallSheet(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readEnableCustomPath(state: MutableState<Boolean>): Boolean = state.value
internal fun writeEnableCustomPath(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readEnableAds(state: MutableState<Boolean>): Boolean = state.value
internal fun writeEnableAds(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** Drawer body callbacks (twin: DrawerSheetContent); the thunks built there call these. */
object DrawerSheetActions {
    /**
     * The state is written before the preference, so the UI updates at once. apply saves the
     * preference asynchronously and does not block.
     */
    @JvmStatic fun onDarkModeChanged(prefs: SharedPreferences, isDarkMode: MutableState<Boolean>, enabled: Boolean): Any {
        writeIsDarkMode(isDarkMode, enabled)
        prefs.edit().putBoolean("dark_mode_enabled", enabled).apply()
        return Unit
    }

    @JvmStatic fun onEnableCustomPathChanged(enableCustomPath: MutableState<Boolean>, value: Boolean): Any =
        writeEnableCustomPath(enableCustomPath, value)

    @JvmStatic fun onEnableAdsChanged(enableAds: MutableState<Boolean>, value: Boolean): Any = writeEnableAds(enableAds, value)

    /**
     * The close effect is handed to j4.z_2.s first, then showPaywallSheet is set to true. The
     * value returned is the Unit from that write.
     */
    @JvmStatic fun onShowPaywallClick(coroutineScope: CoroutineScope, drawerState: DrawerState, showPaywallSheet: MutableState<Boolean>): Any {
        j4.z_2.s(coroutineScope, null, PaywallDrawerCloseEffect(drawerState, null), 3)
        return writeShowPaywallSheet(showPaywallSheet, true)
    }

    @JvmStatic fun onCloseDrawerClick(coroutineScope: CoroutineScope, drawerState: DrawerState): Any =
        j4.z_2.s(coroutineScope, null, DrawerCloseEffect(drawerState, null), 3)

    @JvmStatic fun onDismissPaywall(showPaywallSheet: MutableState<Boolean>): Any = writeShowPaywallSheet(showPaywallSheet, false)

    /**
     * Marks the user as pro and hides the paywall before the snackbar is shown. The message id
     * comes from NPFog.d.
     */
    @JvmStatic fun onPurchaseComplete(context: Context, isProUser: MutableState<Boolean>, showPaywallSheet: MutableState<Boolean>): Any {
        writeIsProUser(isProUser, true)
        writeShowPaywallSheet(showPaywallSheet, false)
        return SnackbarManager.show(context.getString(NPFog.d(2130600186)))
    }
}

/** Closes the drawer before the paywall opens (twin: FirstDrawerStateEffect). */
class PaywallDrawerCloseEffect(private val drawerState: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion parameter is not kept as a property. invoke ignores scope and calls
     * FirstDrawerStateEffect with the drawer state.
     */
    override suspend fun invoke(scope: CoroutineScope) = FirstDrawerStateEffect(drawerState)
}

/** Closes the drawer (twin: SecondDrawerStateEffect). */
class DrawerCloseEffect(private val drawerState: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SecondDrawerStateEffect(drawerState)
}

/** Click handlers of the settings drawer's items (SettingsSideSheet). */
object SettingsSheetCallbacks {
    /**
     * Launches the picker with null input. The chosen folder comes back through the launcher's
     * registered result callback.
     */
    @JvmStatic fun launchPicker(launcher: ManagedActivityResultLauncher<Uri?, Uri?>): Any = launcher.launch(null)

    @JvmStatic fun updateFirstState(showLanguageDialog: MutableState<Boolean>): Any { showLanguageDialog.value = true; return Unit }

    @JvmStatic fun updateSecondState(showChangelog: MutableState<Boolean>): Any { showChangelog.value = true; return Unit }

    /**
     * Passes the inverted current value to onChange, so checked true sends false. A null result
     * becomes Unit.
     */
    @JvmStatic fun onFirstToggleClick(onChange: Function1<Boolean, *>, checked: Boolean): Any = onChange(!checked) ?: Unit

    @JvmStatic fun onSecondToggleClick(onChange: Function1<Boolean, *>, checked: Boolean): Any = onChange(!checked) ?: Unit

    @JvmStatic fun runCallback(action: Function0<*>): Any = action() ?: Unit

    // Rate: this app's store page.
    @JvmStatic fun onFirstItemClick(context: Context): Any = open(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))

    // Share: a store link to this app.
    @JvmStatic fun onSecondItemClick(context: Context): Any = open(context, Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}"), null))

    // Clear history: the export history of the activity's view model.
    @JvmStatic fun onThirdItemClick(context: Context): Any =
        ViewModelProvider(context as ComponentActivity)[MainViewModel::class.java].clearAllHistory()

    // Updates: the Play in-app update check.
    @JvmStatic fun onFourthItemClick(context: Context): Any = (context as? Activity)?.let { UpdateManager.checkUpdate(it) } ?: Unit

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity. Any
     * Exception, including ActivityNotFoundException when no app handles the intent, becomes a
     * snackbar instead of propagating.
     */
    private fun open(context: Context, intent: Intent): Any = try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        SnackbarManager.show("No app can open this")
    }
}

/** Welcome screen: the wave indicator's progress. */
object WelcomeWaveProgress {
    @JvmStatic fun waveProgress(progress: State<Float>): Float = progress.value
}

/** Welcome screen: Continue marks the first launch done, then continues. */
object WelcomeContinueAction {
    /**
     * The flag is written before onContinue runs, and apply does not wait for the write to finish.
     * A null result from the callback becomes Unit.
     */
    @JvmStatic fun markFirstLaunchDone(prefs: SharedPreferences, onContinue: Function0<*>): Any {
        prefs.edit().putBoolean("is_first_launch", false).apply()
        return onContinue() ?: Unit
    }
}
