/*
 * Each instance binds one MutableState to a kind. invoke passes that state to the matching static
 * handler and returns that handler's result. The handlers come from several classes covering
 * menus, dialogs, search and sort, the terminal sheet, category tabs and settings sheets. Because
 * the state is the only data passed along, each handler decides for itself how to read or write
 * it.
 */
package io.android.xapkextractor.ui.screens.main;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * One class covers many no-argument handlers that act on a single MutableState state; kind picks the
 * handler.
 */
public final class MainScreenStateAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final MutableState state;

    /**
     * Kinds 0 through 17 each select their own handler. Any other value, including negatives and
     * 18, runs onBottomSheetDismissed rather than throwing.
     */
    public MainScreenStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1, 7 and 8, and 10 and 11 call sibling handlers in the same class, but
            // each instance holds only the state reference it was built with.
            case 0:
                return HistoryCardCallbacks.openMenu(state);
            case 1:
                return HistoryCardCallbacks.dismissMenu(state);
            case 2:
                return CancelDialogDismissHandler.hideCancelDialog(state);
            case 3:
                return DrawerSheetActions.onDismissPaywall(state);
            case 4:
                return MainScaffoldCallbacks.updateFirstState(state);
            case 5:
                return MainScaffoldCallbacks.updateSecondState(state);
            case 6:
                return TopBarActionCallbacks.onSearchClick(state);
            case 7:
                return TopBarActionCallbacks.onSortMenuOpen(state);
            case 8:
                return TopBarActionCallbacks.onSortMenuDismiss(state);
            case 9:
                return TerminalSheetSlot.dismissTerminal(state);
            case 10:
                return CategoryTabActions.onUserCategoryClick(state);
            case 11:
                return CategoryTabActions.onSystemCategoryClick(state);
            case 12:
                return MoreMenuDropdown.dismissMoreMenu(state);
            case 13:
                return ExportHistorySlot.onNavigateToMain(state);
            case 14:
                return SettingsSheetCallbacks.updateFirstState(state);
            case 15:
                return SettingsSheetCallbacks.updateSecondState(state);
            case 16:
                return MainScreenKt.hideDialog(state);
            case 17:
                return SettingsSideSheetKt.onLanguageDialogDismissed(state);
            // The default branch covers every kind above 17 and below 0.
            default:
                return SettingsSideSheetKt.onBottomSheetDismissed(state);
        }
    }
}
