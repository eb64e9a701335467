package io.android.xapkextractor.ui.screens.main;

import T.F0_2;


import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollStateThunk implements Function0 {
    public final CoroutineScope navigator;
    public final F0_2 settings;
    public final int kind;

    public ScrollStateThunk(CoroutineScope navigator, F0_2 settings, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // Kind 0 closes the drawer and every other value opens it, both with the same navigator
        // and settings.
        switch (this.kind) {
            case 0:
                return DrawerSheetActions.onCloseDrawerClick(this.navigator, this.settings);
            default:
                return TopBarActionCallbacks.openDrawer(this.navigator, this.settings);
        }
    }
}
