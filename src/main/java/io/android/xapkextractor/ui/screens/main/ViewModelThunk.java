/*
 * Binds the view model to a no-argument callback that runs one of four single-argument actions
 * chosen by kind. Kinds 0, 1 and 2 map to fixed actions, and any other value goes to
 * MainViewModel.runAction.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;


public final class ViewModelThunk implements Function0 {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelThunk(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExitMultiSelectAction.exitMultiSelect(this.viewModel);
            case 1:
                return ExportHistorySlot.onClearHistory(this.viewModel);
            case 2:
                return PrivacyAgreeAction.agreePrivacy(this.viewModel);
            default:
                return MainViewModel.runAction(this.viewModel);
        }
    }
}
