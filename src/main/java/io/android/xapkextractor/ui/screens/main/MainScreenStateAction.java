package io.android.xapkextractor.ui.screens.main;

import X.d0_2;

import Z3.a_2;

/**
 * One class covers many no-argument handlers that act on a single d0_2 state; kind picks the
 * handler.
 */
public final class MainScreenStateAction implements a_2 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final d0_2 state;

    public MainScreenStateAction(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 17 each map to one handler. Kind 18 and any unknown value, negatives
        // included, fall to onBottomSheetDismissed, so a mistyped kind dismisses the bottom sheet
        // instead of failing.
        switch (this.kind) {
            case 0:
                return ExportHistoryScreenKt$HistoryCardItem$1.openMenu(state);
            case 1:
                return ExportHistoryScreenKt$HistoryCardItem$1.dismissMenu(state);
            case 2:
                return MainScreenKt$MainScreen$11.hideCancelDialog(state);
            case 3:
                return MainScreenKt$MainScreen$12$1$1.onDismissPaywall(state);
            case 4:
                return MainScreenKt$MainScreen$12$2.updateFirstState(state);
            case 5:
                return MainScreenKt$MainScreen$12$2.updateSecondState(state);
            case 6:
                return MainScreenKt$MainScreen$12$2$1$1$3$3.onSearchClick(state);
            case 7:
                return MainScreenKt$MainScreen$12$2$1$1$3$3.onSortMenuOpen(state);
            case 8:
                return MainScreenKt$MainScreen$12$2$1$1$3$3.onSortMenuDismiss(state);
            case 9:
                return MainScreenKt$MainScreen$12$2$1$10.dismissTerminal(state);
            case 10:
                return MainScreenKt$MainScreen$12$2$1$2$1.onUserCategoryClick(state);
            case 11:
                return MainScreenKt$MainScreen$12$2$1$2$1.onSystemCategoryClick(state);
            case 12:
                return MainScreenKt$MainScreen$12$2$1$6$1$1$1$6$3.dismissMoreMenu(state);
            case 13:
                return MainScreenKt$MainScreen$12$2$1$8.onNavigateToMain(state);
            case 14:
                return SettingsSideSheetKt$SettingsSideSheet$4.updateFirstState(state);
            case 15:
                return SettingsSideSheetKt$SettingsSideSheet$4.updateSecondState(state);
            case 16:
                return MainScreenKt.hideDialog(state);
            case 17:
                return SettingsSideSheetKt.onLanguageDialogDismissed(state);
            default:
                return SettingsSideSheetKt.onBottomSheetDismissed(state);
        }
    }
}
