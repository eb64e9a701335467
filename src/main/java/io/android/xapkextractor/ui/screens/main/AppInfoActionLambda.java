package io.android.xapkextractor.ui.screens.main;

import X.d0_2;
import Z3.c_2;

import android.content.Context;

import io.android.xapkextractor.data.model.AppInfo;

import j4.x_2;

public final class AppInfoActionLambda implements c_2 {
    public final x_2 navigator;
    public final MainViewModel viewModel;
    public final Context context;
    public final d0_2 sheetState;
    public final d0_2 listState;
    public final d0_2 snackbarState;
    public final d0_2 coroutineScope;

    public AppInfoActionLambda(x_2 navigator, MainViewModel viewModel, Context context, d0_2 sheetState, d0_2 listState, d0_2 snackbarState, d0_2 coroutineScope) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.context = context;
        this.sheetState = sheetState;
        this.listState = listState;
        this.snackbarState = snackbarState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AppInfo, or a ClassCastException is thrown before extraction
        // starts. It is passed last, after the six captured values, which keep constructor order.
        final AppInfo app = (AppInfo) obj;
        final d0_2 mutableStateHolder = this.coroutineScope;
        return MainScreenKt.extractSingleApp(this.navigator, this.viewModel, this.context, this.sheetState, this.listState, this.snackbarState, mutableStateHolder, app);
    }
}
