package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class SettingsSheetToggleAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final boolean flag;

    public SettingsSheetToggleAction(Function1 callback, boolean flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls the first toggle handler and any other kind the second; both get the same
        // captured callback and flag.
        switch (this.kind) {
            case 0:
                return SettingsSheetCallbacks.onFirstToggleClick(callback, flag);
            default:
                return SettingsSheetCallbacks.onSecondToggleClick(callback, flag);
        }
    }
}
