/*
 * Binds one app's AppInfo to the screen state and helpers it needs, so a caller that supplies only
 * a Boolean can run FloatingToolbarActions.onAppClick. All eight fields are fixed at construction,
 * and invoke appends the Boolean as the last argument. Several instances can hold the same State
 * objects and CoroutineScope, because only references are stored.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AppInfoToggleAction implements Function1 {
    public final AppInfo appInfo;
    public final Context context;
    public final ManagedActivityResultLauncher obbSafLauncher;
    public final MainViewModel viewModel;
    public final Function1 onExtractSingleApp;
    public final State selectedPackages;
    public final State isMultiSelectMode;
    public final CoroutineScope coroutineScope;

    public AppInfoToggleAction(AppInfo appInfo, Context context, ManagedActivityResultLauncher obbSafLauncher, MainViewModel viewModel, Function1 onExtractSingleApp, State selectedPackages, State isMultiSelectMode, CoroutineScope coroutineScope) {
        this.appInfo = appInfo;
        this.context = context;
        this.obbSafLauncher = obbSafLauncher;
        this.viewModel = viewModel;
        this.onExtractSingleApp = onExtractSingleApp;
        this.selectedPackages = selectedPackages;
        this.isMultiSelectMode = isMultiSelectMode;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing mean a null argument throws NullPointerException and a non-Boolean
        // throws ClassCastException before onAppClick runs.
        boolean isExtracting = (Boolean) obj;
        // Arguments follow the constructor's field order with the flag last; onAppClick's result
        // is returned unchanged.
        return FloatingToolbarActions.onAppClick(appInfo, context, obbSafLauncher, viewModel, onExtractSingleApp, selectedPackages, isMultiSelectMode, coroutineScope, isExtracting);
    }
}
