package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class SettingsSheetToggleAction implements Function0 {
    // Selects which onChange invoke() runs.
    public final int kind;
    public final Function1 onChange;
    public final boolean checked;

    public SettingsSheetToggleAction(Function1 onChange, boolean checked, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls the first toggle handler and any other kind the second; both get the same
        // captured onChange and checked.
        switch (this.kind) {
            case 0:
                return SettingsSheetCallbacks.onFirstToggleClick(onChange, checked);
            default:
                return SettingsSheetCallbacks.onSecondToggleClick(onChange, checked);
        }
    }
}
