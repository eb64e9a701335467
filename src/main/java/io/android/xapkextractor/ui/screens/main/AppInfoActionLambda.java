package io.android.xapkextractor.ui.screens.main;


import android.content.Context;

import androidx.compose.runtime.MutableState;
import io.android.xapkextractor.data.model.AppInfo;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AppInfoActionLambda implements Function1 {
    public final CoroutineScope navigator;
    public final MainViewModel viewModel;
    public final Context context;
    public final MutableState sheetState;
    public final MutableState listState;
    public final MutableState snackbarState;
    public final MutableState coroutineScope;

    public AppInfoActionLambda(CoroutineScope navigator, MainViewModel viewModel, Context context, MutableState sheetState, MutableState listState, MutableState snackbarState, MutableState coroutineScope) {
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
        final MutableState mutableStateHolder = this.coroutineScope;
        return MainScreenKt.extractSingleApp(this.navigator, this.viewModel, this.context, this.sheetState, this.listState, this.snackbarState, mutableStateHolder, app);
    }
}
