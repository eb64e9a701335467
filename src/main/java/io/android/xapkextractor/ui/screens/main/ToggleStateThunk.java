/*
 * Wraps a captured Function0 in a second no-argument callback. Kind 0 passes it to
 * AppListItemProgressActions.runProgressClick, and any other kind passes it to
 * SettingsSheetCallbacks.runCallback.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;


public final class ToggleStateThunk implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public ToggleStateThunk(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppListItemProgressActions.runProgressClick(this.onClick);
            default:
                return SettingsSheetCallbacks.runCallback(this.onClick);
        }
    }
}
