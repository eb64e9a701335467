/*
 * Makes a callback that captures nothing, so kind alone selects the target. Kinds 0, 1 and 2 map
 * to fixed static handlers, and any other value, such as 3, goes to
 * SettingsSideSheetKt.onSheetClosed.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;


public final class MainScreenSelectorThunk implements Function0 {
    public final int kind;

    public MainScreenSelectorThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainScreenKt.emptyDialogAction();
            case 1:
                return MainScreenKt.emptyAction();
            case 2:
                return MainViewModel.emptyCallback();
            default:
                return SettingsSideSheetKt.onSheetClosed();
        }
    }
}
