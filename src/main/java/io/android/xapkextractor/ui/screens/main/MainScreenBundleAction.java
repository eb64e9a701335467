package io.android.xapkextractor.ui.screens.main;



import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Captures all the main-screen state so the grid builder can run later with only the scope
 * argument.
 */
public final class MainScreenBundleAction implements Function1 {
    public final int requestCode;
    public final State sortState;
    public final State filterState;
    public final MainViewModel viewModel;
    public final Context context;
    public final SharedPreferences preferences;
    public final State searchState;
    public final MutableState launcher;
    public final State selectedState;
    public final State showState;
    public final State busyState;
    public final MutableState dialogState;
    public final MutableState pendingState;
    public final MutableIntState actionHandler;
    public final MutableState callback;

    public MainScreenBundleAction(int requestCode, State sortState, State filterState, MainViewModel viewModel, Context context, SharedPreferences preferences, State searchState, MutableState launcher, State selectedState, State showState, State busyState, MutableState dialogState, MutableState pendingState, MutableIntState actionHandler, MutableState callback) {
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
        MutableState callback = this.callback;
        // An argument that is not a C.x_2 throws ClassCastException before the grid is built.
        C.x_2 gridScope = (C.x_2) obj;
        return MainScreenGridSlot.buildGridContent(requestCode, sortState, filterState, viewModel, context, preferences, searchState, this.launcher, selectedState, showState, busyState, dialogState, pendingState, actionHandler, callback, gridScope);
    }
}
