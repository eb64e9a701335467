package io.android.xapkextractor.ui.screens.main;

import T.F0_2;


import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenStateThunk implements Function0 {
    public final F0_2 settingsStore;
    public final CoroutineScope navigator;
    public final MainViewModel viewModel;
    public final Context context;
    public final MutableState sheetState;
    public final State listState;
    public final MutableState snackbarState;
    public final MutableLongState coroutineScope;

    public MainScreenStateThunk(F0_2 settingsStore, CoroutineScope navigator, MainViewModel viewModel, Context context, MutableState sheetState, State listState, MutableState snackbarState, MutableLongState coroutineScope) {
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
     * changes which state each parameter receives, because several share the type MutableState.
     */
    @Override
    public final Object invoke() {
        MutableState mutableStateHolder = this.snackbarState;
        return MainScreenKt.handleBackPress(this.settingsStore, this.navigator, this.viewModel, this.context, this.sheetState, this.listState, mutableStateHolder, this.coroutineScope);
    }
}
