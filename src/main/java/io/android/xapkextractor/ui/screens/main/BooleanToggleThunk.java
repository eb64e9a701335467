/*
 * Routes a Boolean callback to one of three handlers chosen by kind, passing the captured
 * MutableState and the new value.
 */
package io.android.xapkextractor.ui.screens.main;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleThunk implements Function1 {
    public final MutableState state;
    public final int kind;

    public BooleanToggleThunk(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument. Kinds 0 and 1 pick drawer
        // handlers; any other kind, such as 2 or -1, falls to the toolbar toggle.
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
