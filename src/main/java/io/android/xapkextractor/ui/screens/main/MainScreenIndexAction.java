package io.android.xapkextractor.ui.screens.main;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.jvm.functions.Function1;


public final class MainScreenIndexAction implements Function1 {
    public final int columnCount;

    public MainScreenIndexAction(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(Object obj) {
        // The columnCount is fixed at construction; only the argument changes from call to call.
        return MainScreenGridSlot.itemKeyFor(columnCount, (LazyGridItemSpanScope) obj);
    }
}
