/*
 * Makes a no-argument callback over a captured MainViewModel and Context. Kind 0 calls
 * MainScreenKt.refreshApps and every other kind calls MainViewModel.runWithContext, both with the
 * same pair.
 */
package io.android.xapkextractor.ui.screens.main;


import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class MainActionThunk implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Context context;

    /**
     * kind is the last parameter but is assigned first; every value other than 0 behaves the same.
     */
    public MainActionThunk(MainViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainScreenKt.refreshApps(this.viewModel, this.context);
            default:
                return MainViewModel.runWithContext(this.viewModel, this.context);
        }
    }
}
