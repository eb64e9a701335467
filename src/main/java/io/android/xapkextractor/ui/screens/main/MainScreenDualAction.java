/*
 * Serves two one-argument callbacks from one class: an app long press, where kind 0 takes a
 * Boolean, and a picked Uri, where kind 1 takes that Uri. Each constructor fixes kind and stores
 * its own first argument in target, which invoke casts back. The two constructors accept launcher
 * and stateHolder in opposite orders but store them in the same fields.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function1;

public final class MainScreenDualAction implements Function1 {
    // Selects which callback invoke() runs.
    public final int kind;
    /**
     * Holds an AppInfo when kind is 0 and a Context when kind is 1, as set by the constructor
     * used.
     */
    public final Object target;
    public final MainViewModel viewModel;
    public final MutableState launcher;
    public final State stateHolder;

    public MainScreenDualAction(AppInfo appInfo, MainViewModel viewModel, State stateHolder, MutableState launcher) {
        this.kind = 0;
        this.target = appInfo;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.launcher = launcher;
    }

    public MainScreenDualAction(Context context, MainViewModel viewModel, MutableState launcher, State stateHolder) {
        this.kind = 1;
        this.target = context;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) this.target;
                // Unboxing makes a null argument throw NullPointerException before onAppLongPress
                // runs.
                boolean booleanValue = (Boolean) obj;
                return FloatingToolbarActions.onAppLongPress(appInfo, viewModel, stateHolder, launcher, booleanValue);
            default:
                Context context = (Context) this.target;
                State state = this.stateHolder;
                // A null Uri passes this cast and reaches onObbUriPicked as is; a non-Uri throws
                // ClassCastException.
                Uri uri = (Uri) obj;
                return MainScreenKt.onObbUriPicked(context, viewModel, launcher, state, uri);
        }
    }
}
