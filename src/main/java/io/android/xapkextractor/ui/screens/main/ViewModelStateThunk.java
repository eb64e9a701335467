/*
 * Pairs the view model with one MutableState. On invoke it passes both to
 * CloseSearchAction.updateState for kind 0, or to FloatingToolbarActions.applyState for every
 * other kind.
 */
package io.android.xapkextractor.ui.screens.main;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateThunk implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;
    public final MutableState state;


    public ViewModelStateThunk(MainViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        // The locals in each branch only rename the fields; both handlers get the view model first
        // and the holder second.
        switch(this.kind) {
            case 0: {
                MainViewModel model = this.viewModel;
                MutableState holder = this.state;
                return CloseSearchAction.updateState(model, holder);
            }
            default: {
                MainViewModel model = this.viewModel;
                MutableState holder = this.state;
                return FloatingToolbarActions.applyState(model, holder);
            }
        }
    }
}
