/*
 * Adapts a two-argument callback taking two Integer counts to
 * FloatingToolbarActions.onExtractComplete. The Context, view model and coroutine scope captured
 * at construction are placed before the counts.
 */
package io.android.xapkextractor.ui.screens.main;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenPairAction implements Function2 {
    public final Context context;
    public final MainViewModel viewModel;
    public final CoroutineScope coroutineScope;

    public MainScreenPairAction(Context context, MainViewModel viewModel, CoroutineScope coroutineScope) {
        this.context = context;
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed, so a null for either throws NullPointerException before
        // onExtractComplete runs.
        int successCount = (Integer) obj;
        int count = (Integer) obj2;
        return FloatingToolbarActions.onExtractComplete(context, viewModel, coroutineScope, successCount, count);
    }
}
