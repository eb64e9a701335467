/*
 * Adapts a one-argument function call into a call to MainScreenKt.extractSingleApp. The
 * constructor captures a coroutine scope, the view model, a Context and four MutableState holders.
 * invoke then appends the AppInfo it receives as the final argument, so every call shares the same
 * holders and differs only in the app.
 */
package io.android.xapkextractor.ui.screens.main;


import android.content.Context;

import androidx.compose.runtime.MutableState;
import io.android.xapkextractor.data.model.AppInfo;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AppInfoActionLambda implements Function1 {
    public final CoroutineScope coroutineScope;
    public final MainViewModel viewModel;
    public final Context context;
    public final MutableState activeTerminalPkg;
    public final MutableState showTerminal;
    public final MutableState showCrossPromoDialog;
    public final MutableState currentExtractJob;

    public AppInfoActionLambda(CoroutineScope coroutineScope, MainViewModel viewModel, Context context, MutableState activeTerminalPkg, MutableState showTerminal, MutableState showCrossPromoDialog, MutableState currentExtractJob) {
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.context = context;
        this.activeTerminalPkg = activeTerminalPkg;
        this.showTerminal = showTerminal;
        this.showCrossPromoDialog = showCrossPromoDialog;
        this.currentExtractJob = currentExtractJob;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-AppInfo argument throws ClassCastException here before anything is forwarded; a
        // null argument passes the cast and reaches extractSingleApp as null.
        final AppInfo app = (AppInfo) obj;
        return MainScreenKt.extractSingleApp(this.coroutineScope, this.viewModel, this.context, this.activeTerminalPkg, this.showTerminal, this.showCrossPromoDialog, this.currentExtractJob, app);
    }
}
