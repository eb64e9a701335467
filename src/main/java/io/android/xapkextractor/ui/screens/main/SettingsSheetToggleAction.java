package io.android.xapkextractor.ui.screens.main;

import Z3.a_2;
import Z3.c_2;

public final class SettingsSheetToggleAction implements a_2 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final c_2 callback;
    public final boolean flag;

    public SettingsSheetToggleAction(c_2 callback, boolean flag, int kind) {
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
