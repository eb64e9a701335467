/*
 * Serves two no-argument callbacks: sharing selected apps (kind 0) and handling back navigation
 * (kind 1). Each constructor fixes kind and fills the same six fields in a different arrangement.
 * invoke casts the loosely typed fields back according to kind, so a field's meaning depends on
 * which constructor built the instance.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function0;

public final class MainScreenLaunchAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    /**
     * data and context are typed Object because what they hold depends on kind: AppInfo and
     * Context for kind 0, MainViewModel and a MutableState holder for kind 1.
     */
    public final Object data;
    public final Object context;
    public final MutableState launcher;
    public final State stateA;
    public final State stateB;
    /**
     * Holds a State for kind 0 but a MutableState for kind 1; the kind 0 branch reads it only as a
     * State, so either type fits.
     */
    public final State stateC;

    public MainScreenLaunchAction(AppInfo appInfo, Context context, MutableState launcher, State stateA, State stateB, State stateC) {
        this.kind = 0;
        this.data = appInfo;
        this.context = context;
        this.launcher = launcher;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * firstHolder goes into the context field and secondHolder into stateC; the kind 1 branch
     * depends on that mapping to cast both back to MutableState.
     */
    public MainScreenLaunchAction(MainViewModel viewModel, State stateA, MutableState launcher, State stateB, MutableState firstHolder, MutableState secondHolder) {
        this.kind = 1;
        this.data = viewModel;
        this.stateA = stateA;
        this.launcher = launcher;
        this.stateB = stateB;
        this.context = firstHolder;
        this.stateC = secondHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) data;
                Context context = (Context) this.context;
                State secondState = this.stateB;
                State thirdState = this.stateC;
                // stateA, stateB and stateC are passed after the launcher, in field order.
                return MoreMenuActions.shareSelectedApps(appInfo, context, launcher, stateA, secondState, thirdState);
            default:
                MainViewModel viewModel = (MainViewModel) data;
                MutableState firstHolder = (MutableState) this.context;
                MutableState secondHolder = (MutableState) this.stateC;
                // Here stateA precedes the launcher, and the two holders come last, matching the
                // second constructor's parameter order.
                return ToolbarActionButtonClick.onBackPressed(viewModel, stateA, launcher, stateB, firstHolder, secondHolder);
        }
    }
}
