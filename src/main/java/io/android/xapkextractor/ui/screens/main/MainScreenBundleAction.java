package io.android.xapkextractor.ui.screens.main;

import X.a1_2;
import X.b0_2;
import X.d0_2;

import Z3.c_2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Captures all the main-screen state so the grid builder can run later with only the scope
 * argument.
 */
public final class MainScreenBundleAction implements c_2 {
    public final int requestCode;
    public final a1_2 sortState;
    public final a1_2 filterState;
    public final MainViewModel viewModel;
    public final Context context;
    public final SharedPreferences preferences;
    public final a1_2 searchState;
    public final d0_2 launcher;
    public final a1_2 selectedState;
    public final a1_2 showState;
    public final a1_2 busyState;
    public final d0_2 dialogState;
    public final d0_2 pendingState;
    public final b0_2 actionHandler;
    public final d0_2 callback;

    public MainScreenBundleAction(int requestCode, a1_2 sortState, a1_2 filterState, MainViewModel viewModel, Context context, SharedPreferences preferences, a1_2 searchState, d0_2 launcher, a1_2 selectedState, a1_2 showState, a1_2 busyState, d0_2 dialogState, d0_2 pendingState, b0_2 actionHandler, d0_2 callback) {
        this.requestCode = requestCode;
        this.sortState = sortState;
        this.filterState = filterState;
        this.viewModel = viewModel;
        this.context = context;
        this.preferences = preferences;
        this.searchState = searchState;
        this.launcher = launcher;
        this.selectedState = selectedState;
        this.showState = showState;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
        this.actionHandler = actionHandler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // All fields are final, so every invoke sees the objects captured at construction; new
        // state objects need a new instance.
        d0_2 callback = this.callback;
        // An argument that is not a C.x_2 throws ClassCastException before the grid is built.
        C.x_2 gridScope = (C.x_2) obj;
        return MainScreenGridSlot.buildGridContent(requestCode, sortState, filterState, viewModel, context, preferences, searchState, this.launcher, selectedState, showState, busyState, dialogState, pendingState, actionHandler, callback, gridScope);
    }
}
