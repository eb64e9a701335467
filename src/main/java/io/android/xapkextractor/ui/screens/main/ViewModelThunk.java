package io.android.xapkextractor.ui.screens.main;

import Z3.a_2;

public final class ViewModelThunk implements a_2 {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelThunk(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kinds 0 to 2 each map to one action, and any other value, not just 3, runs runAction.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainScreenKt$MainScreen$12$2$1$1$3$5.exitMultiSelect(this.viewModel);
            case 1:
                return MainScreenKt$MainScreen$12$2$1$8.onClearHistory(this.viewModel);
            case 2:
                return MainScreenKt$MainScreen$7.agreePrivacy(this.viewModel);
            default:
                return MainViewModel.runAction(this.viewModel);
        }
    }
}
