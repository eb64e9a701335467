package io.android.xapkextractor.ui.screens.main;

import android.content.Context;
import kotlin.jvm.functions.Function0;


public final class HistoryCardAction implements Function0 {
    public final boolean isSaf;
    public final ExportHistoryItem item;
    public final Context context;

    public HistoryCardAction(boolean isSaf, ExportHistoryItem item, Context context) {
        this.isSaf = isSaf;
        this.item = item;
        this.context = context;
    }

    /**
     * invoke takes no argument, so sharing always uses the isSaf, item and context captured at
     * construction.
     */
    @Override
    public final Object invoke() {
        ExportHistoryItem exportHistoryItem = item;
        Context context = this.context;
        return HistoryCardCallbacks.shareItem(isSaf, exportHistoryItem, context);
    }
}
