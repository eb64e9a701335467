package io.android.xapkextractor.ui.screens.main;

import T.F0_2;

import X.a1_2;
import X.c0_2;
import X.d0_2;
import Z3.a_2;

import android.content.Context;

import j4.x_2;

public final class MainScreenStateThunk implements a_2 {
    public final F0_2 settingsStore;
    public final x_2 navigator;
    public final MainViewModel viewModel;
    public final Context context;
    public final d0_2 sheetState;
    public final a1_2 listState;
    public final d0_2 snackbarState;
    public final c0_2 coroutineScope;

    public MainScreenStateThunk(F0_2 settingsStore, x_2 navigator, MainViewModel viewModel, Context context, d0_2 sheetState, a1_2 listState, d0_2 snackbarState, c0_2 coroutineScope) {
        this.settingsStore = settingsStore;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.context = context;
        this.sheetState = sheetState;
        this.listState = listState;
        this.snackbarState = snackbarState;
        this.coroutineScope = coroutineScope;
    }

    /**
     * All eight captured values go to handleBackPress positionally. Reordering fields or arguments
     * changes which state each parameter receives, because several share the type d0_2.
     */
    @Override
    public final Object invoke() {
        d0_2 mutableStateHolder = this.snackbarState;
        return MainScreenKt.handleBackPress(this.settingsStore, this.navigator, this.viewModel, this.context, this.sheetState, this.listState, mutableStateHolder, this.coroutineScope);
    }
}
