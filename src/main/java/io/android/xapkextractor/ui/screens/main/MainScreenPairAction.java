package io.android.xapkextractor.ui.screens.main;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenPairAction implements Function2 {
    public final Context context;
    public final MainViewModel viewModel;
    public final CoroutineScope callback;

    public MainScreenPairAction(Context context, MainViewModel viewModel, CoroutineScope callback) {
        this.context = context;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Integers. A null throws NullPointerException on
        // unboxing, and another type throws ClassCastException.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        return FloatingToolbarActions.onExtractComplete(context, viewModel, callback, intValue, intValue2);
    }
}
