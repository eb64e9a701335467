package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function1;


public final class MainScreenIndexAction implements Function1 {
    public final int index;

    public MainScreenIndexAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index is fixed at construction; only the argument changes from call to call.
        return MainScreenGridSlot.itemKeyFor(index, (C.o_2) obj);
    }
}
