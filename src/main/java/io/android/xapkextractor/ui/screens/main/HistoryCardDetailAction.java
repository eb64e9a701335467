package io.android.xapkextractor.ui.screens.main;

import X.d0_2;

import android.content.Context;

import Z3.a_2;

public final class HistoryCardDetailAction implements a_2 {
    public final boolean flag;
    public final Context context;
    public final ExportHistoryItem item;
    public final d0_2 state;

    public HistoryCardDetailAction(boolean flag, Context context, ExportHistoryItem item, d0_2 state) {
        this.flag = flag;
        this.context = context;
        this.item = item;
        this.state = state;
    }

    /**
     * Takes no argument: it opens the folder for the item captured at construction and passes flag
     * and state through unchanged.
     */
    @Override
    public final Object invoke() {
        ExportHistoryItem exportHistoryItem = item;
        d0_2 state = this.state;
        return HistoryCardMenuCallbacks.openContainingFolder(flag, context, exportHistoryItem, state);
    }
}
