/*
 * Broadcasts snackbar requests app-wide: each show call emits a SnackbarMessage of one SnackType
 * from a new main-thread coroutine, so callers never suspend, and the UI collects them from
 * messages.
 */
package io.android.xapkextractor.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object SnackbarManager {

    /**
     * Without replay, messages emitted while nobody collects are dropped; one extra buffer slot
     * holds a message for a busy collector, after which emit suspends in the launched coroutine.
     */
    private val _messages = MutableSharedFlow<SnackbarMessage>(extraBufferCapacity = 1)
    val messages = _messages.asSharedFlow()

    fun show(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            _messages.emit(SnackbarMessage(message, type = SnackType.NORMAL))
        }
    }

    fun showQuick(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            _messages.emit(SnackbarMessage(message, type = SnackType.QUICK))
        }
    }

    fun showWithAction(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = true
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            _messages.emit(
                SnackbarMessage(
                    text = message,
                    actionLabel = actionLabel,
                    showCloseIcon = withDismissAction,
                    type = SnackType.ACTION
                )
            )
        }
    }
}
