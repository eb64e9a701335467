/*
 * Shows each incoming SnackbarMessage on the given SnackbarHostState, replacing any snackbar
 * already visible, and keeps it up for a time set by its type. emit suspends until that snackbar
 * closes, so a collecting flow hands over the next message only afterwards.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import io.android.xapkextractor.ui.components.SnackType
import io.android.xapkextractor.ui.components.SnackbarMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

internal class SnackbarMessageCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<SnackbarMessage> {
    override suspend fun emit(message: SnackbarMessage) {
        // Without this dismissal, showSnackbar would wait behind the visible snackbar, so the
        // newest message would not show at once.
        snackbarHostState.currentSnackbarData?.dismiss()
        val delayMs = when (message.type) {
            SnackType.QUICK  -> 1500L
            SnackType.NORMAL -> 3000L
            SnackType.ACTION -> 5000L
        }
        // The snackbar is shown indefinitely and closed once the type's time runs out
        withTimeoutOrNull(delayMs) {
            snackbarHostState.showSnackbar(
                message = message.text,
                actionLabel = message.actionLabel,
                withDismissAction = message.showCloseIcon,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}
