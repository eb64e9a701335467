package io.android.xapkextractor.ui.screens.main;

import Z3.c_2;

public final class MainScreenIndexAction implements c_2 {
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
