package io.android.xapkextractor.ui.screens.main;


import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class HistoryCardDetailAction implements Function0 {
    public final boolean isSaf;
    public final Context context;
    public final ExportHistoryItem item;
    public final MutableState showMenu;

    public HistoryCardDetailAction(boolean isSaf, Context context, ExportHistoryItem item, MutableState showMenu) {
        this.isSaf = isSaf;
        this.context = context;
        this.item = item;
        this.showMenu = showMenu;
    }

    /**
     * Takes no argument: it opens the folder for the item captured at construction and passes isSaf
     * and showMenu through unchanged.
     */
    @Override
    public final Object invoke() {
        ExportHistoryItem exportHistoryItem = item;
        MutableState showMenu = this.showMenu;
        return HistoryCardMenuCallbacks.openContainingFolder(isSaf, context, exportHistoryItem, showMenu);
    }
}
