package io.android.xapkextractor.ui.screens.main;

import X.d0_2;
import Z3.c_2;

public final class BooleanToggleThunk implements c_2 {
    public final d0_2 state;
    public final int kind;

    public BooleanToggleThunk(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is unboxed before the switch, so a null or non-Boolean argument fails for
        // every kind before any handler runs.
        boolean value = (Boolean) obj;
        switch (this.kind) {
            case 0:
                return DrawerSheetActions.onEnableCustomPathChanged(this.state, value);
            case 1:
                return DrawerSheetActions.onEnableAdsChanged(this.state, value);
            default:
                return FloatingToolbarActions.onToggleToolbar(this.state, value);
        }
    }
}
