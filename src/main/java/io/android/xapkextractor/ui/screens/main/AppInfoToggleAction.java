package io.android.xapkextractor.ui.screens.main;



import android.content.Context;

import androidx.compose.runtime.State;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds one AppInfo and its collaborators so a click only supplies the boolean.
 */
public final class AppInfoToggleAction implements Function1 {
    public final AppInfo appInfo;
    public final Context context;
    public final d.h_2 extractor;
    public final MainViewModel viewModel;
    public final Function1 onResult;
    public final State stateA;
    public final State stateB;
    public final CoroutineScope onChanged;

    public AppInfoToggleAction(AppInfo appInfo, Context context, d.h_2 extractor, MainViewModel viewModel, Function1 onResult, State stateA, State stateB, CoroutineScope onChanged) {
        this.appInfo = appInfo;
        this.context = context;
        this.extractor = extractor;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean one.
        boolean booleanValue = (Boolean) obj;
        return FloatingToolbarActions.onAppClick(appInfo, context, extractor, viewModel, onResult, stateA, stateB, onChanged, booleanValue);
    }
}
