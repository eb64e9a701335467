/*
 * Routes a single argument together with the captured view model. Kind 0 treats the argument as
 * text for SearchTextChangeAction.onTextChanged; any other kind treats it as an ExportHistoryItem
 * for ExportHistorySlot.onDeleteHistoryItem.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function1;


public final class ViewModelSelectorLambda implements Function1 {
    public final MainViewModel viewModel;

    public ViewModelSelectorLambda(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Declared after the constructor but assigned in it; as a final field it is set once.
     */
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                String text = (String)value;
                return SearchTextChangeAction.onTextChanged(this.viewModel, text);
            }
            default: {
                ExportHistoryItem item = (ExportHistoryItem)value;
                return ExportHistorySlot.onDeleteHistoryItem(this.viewModel, item);
            }
        }
    }
}
