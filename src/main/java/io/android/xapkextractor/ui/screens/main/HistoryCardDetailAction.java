package io.android.xapkextractor.ui.screens.main;


import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class HistoryCardDetailAction implements Function0 {
    public final boolean flag;
    public final Context context;
    public final ExportHistoryItem item;
    public final MutableState state;

    public HistoryCardDetailAction(boolean flag, Context context, ExportHistoryItem item, MutableState state) {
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
        MutableState state = this.state;
        return HistoryCardMenuCallbacks.openContainingFolder(flag, context, exportHistoryItem, state);
    }
}
