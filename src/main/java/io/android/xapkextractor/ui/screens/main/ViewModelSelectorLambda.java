package io.android.xapkextractor.ui.screens.main;

import Z3.c_2;

public final class ViewModelSelectorLambda implements c_2 {
    public final MainViewModel viewModel;

    public ViewModelSelectorLambda(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final int kind;

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                String text = (String)value;
                return MainScreenKt$MainScreen$12$2$1$1$3$1.onTextChanged(this.viewModel, text);
            }
            default: {
                ExportHistoryItem item = (ExportHistoryItem)value;
                return MainScreenKt$MainScreen$12$2$1$8.onDeleteHistoryItem(this.viewModel, item);
            }
        }
    }
}
