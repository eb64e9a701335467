/*
 * Holds the overlays of the main content: the snackbar, the export history screen, the terminal
 * sheet and the dialog buttons. Each slot class captures the states it needs and, when invoked,
 * forwards them to a content composable. The static companion functions are the callbacks those
 * contents call. Each one writes a single state or calls one view model method, and returns its
 * result as `Any`.
 */
package io.android.xapkextractor.ui.screens.main

import X.compose
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Snackbar slot of the main content's SnackbarHost. */
internal class SnackbarSlot(private val snackbarHostState: SnackbarHostState) : Function3<SnackbarData, X.m_2, Int, Unit> {
    override fun invoke(snackbarData: SnackbarData, composer: X.m_2, changed: Int) =
        composer.compose { SnackbarHostContent(snackbarData, snackbarHostState) }

    companion object {
        @JvmStatic fun dismissCurrentSnackbar(snackbarData: SnackbarData): Any = snackbarData.dismiss()
    }
}

/** The snackbar's action label. */
internal class SnackbarActionPerformer {
    companion object {
        /**
         * Performs the action of the snackbar currently shown. When no snackbar is showing,
         * `currentSnackbarData` is null and the call returns `Unit` without doing anything.
         */
        @JvmStatic fun onActionPerformed(snackbarHostState: SnackbarHostState): Any =
            snackbarHostState.currentSnackbarData?.performAction() ?: Unit
    }
}

/** The export history overlay. */
internal class ExportHistorySlot(
    private val viewModel: MainViewModel,
    private val exportHistory: State<*>,
    private val currentScreen: MutableState<String>,
) : Function3<AnimatedVisibilityScope, X.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: X.m_2, changed: Int) =
        composer.compose { ExportHistoryContent(viewModel, exportHistory as State<List<ExportHistoryItem>>, currentScreen) }

    companion object {
        @JvmStatic fun onClearHistory(viewModel: MainViewModel): Any = viewModel.clearAllHistory()
        @JvmStatic fun onDeleteHistoryItem(viewModel: MainViewModel, item: ExportHistoryItem): Any = viewModel.deleteHistoryItem(item)
        /**
         * Setting "main" leaves the history screen. It also re-enables the drawer swipe, which
         * `MainScreenDrawerLayout` allows only when `currentScreen` is "main".
         */
        @JvmStatic fun onNavigateToMain(currentScreen: MutableState<String>): Any {
            currentScreen.value = "main"
            return Unit
        }
    }
}

/** The terminal bottom sheet's content. */
internal class TerminalSheetSlot(
    private val logLines: List<String>,
    private val isTerminalActive: Boolean,
    private val showTerminal: MutableState<Boolean>,
) : Function3<ColumnScope, X.m_2, Int, Unit> {
    /**
     * `logLines` and `isTerminalActive` are plain values captured at construction, not states. New
     * log lines or a change in activity therefore reach the sheet only through a new
     * `TerminalSheetSlot`.
     */
    override fun invoke(scope: ColumnScope, composer: X.m_2, changed: Int) =
        TerminalBottomSheetContent(logLines, isTerminalActive, showTerminal).invoke(scope, composer, changed)

    companion object {
        // Has the same effect as `writeShowTerminal(showTerminal, false)` and
        // `MainScaffoldCallbacks.updateFirstState`: every reader of `showTerminal` sees the sheet
        // as closed.
        @JvmStatic fun dismissTerminal(showTerminal: MutableState<Boolean>): Any {
            showTerminal.value = false
            return Unit
        }
    }
}

/** The terminal sheet's close button label. */
internal class TerminalCloseButtonLabel(private val isTerminalWorking: Boolean) :
    Function3<RowScope, X.m_2, Int, Unit> {
    override fun invoke(scope: RowScope, composer: X.m_2, changed: Int) =
        composer.compose { CloseButtonLabel(isTerminalWorking)() }
}

/** The privacy dialog's Agree button. */
internal class PrivacyAgreeAction {
    companion object {
        @JvmStatic fun agreePrivacy(viewModel: MainViewModel): Any = viewModel.onUserAgreePrivacy()
    }
}

/** The cross-promo dialog's confirm button. */
internal class CrossPromoConfirmAction {
    companion object {
        /**
         * `onDismiss` is typed `Function0<*>`, so it is wrapped in a `() -> Unit` lambda that
         * calls it and discards its result.
         */
        @JvmStatic fun dismissAndOpenStore(onDismiss: Function0<*>, context: Context): Any =
            CrossPromoDialogContent.dismissAndOpenStore({ onDismiss() }, context)
    }
}
