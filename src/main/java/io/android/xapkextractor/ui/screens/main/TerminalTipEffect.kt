/*
 * Shows a snackbar tip about the terminal once, while an extraction with log output runs and the
 * console is hidden. It then records this in the state and in preferences so the tip is not shown
 * again.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlinx.coroutines.delay

internal suspend fun TerminalTipEffect(
    isExtractingNow: Boolean,
    isConsoleShow: Boolean,
    extractLog: String,
    prefs: SharedPreferences,
    context: Context,
    hasShownTerminalTip: MutableState<Boolean>
) {
    if (isExtractingNow && !isConsoleShow && extractLog.isNotEmpty() && !hasShownTerminalTip.value) {
        // The 800 ms wait is followed by a second test that re-reads the shared tip state, which
        // another run may have set in the meantime.
        delay(800)
        if (isExtractingNow && !isConsoleShow && !hasShownTerminalTip.value) {
            hasShownTerminalTip.value = true
            prefs.edit().putBoolean("has_shown_terminal_tip", true).apply()
            val tipMsg = context.getString(np.NPFog.d(2130600223))
            val actionLabel = context.getString(np.NPFog.d(2130600269))
            SnackbarManager.showWithAction(tipMsg, actionLabel, true)
        }
    }
}
