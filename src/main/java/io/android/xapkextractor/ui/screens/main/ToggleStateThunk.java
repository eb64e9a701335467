package io.android.xapkextractor.ui.screens.main;

import Z3.a_2;

public final class ToggleStateThunk implements a_2 {
    public final a_2 source;
    public final int kind;

    public ToggleStateThunk(a_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Forwards the wrapped callback unchanged: kind 0 goes to runProgressClick and every other
     * kind to runCallback.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppListItemProgressActions.runProgressClick(this.source);
            default:
                return SettingsSheetCallbacks.runCallback(this.source);
        }
    }
}
