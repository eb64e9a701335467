package io.android.xapkextractor.ui.screens.main;

import X.a1_2;
import X.d0_2;

import Z3.a_2;

import android.content.Context;

import io.android.xapkextractor.data.model.AppInfo;

public final class MainScreenLaunchAction implements a_2 {
    // Selects which callback invoke() runs.
    public final int kind;
    /**
     * data and context are typed Object because what they hold depends on kind: AppInfo and
     * Context for kind 0, MainViewModel and a d0_2 holder for kind 1.
     */
    public final Object data;
    public final Object context;
    public final d0_2 launcher;
    public final a1_2 stateA;
    public final a1_2 stateB;
    public final a1_2 stateC;

    public MainScreenLaunchAction(AppInfo appInfo, Context context, d0_2 launcher, a1_2 stateA, a1_2 stateB, a1_2 stateC) {
        this.kind = 0;
        this.data = appInfo;
        this.context = context;
        this.launcher = launcher;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    public MainScreenLaunchAction(MainViewModel viewModel, a1_2 stateA, d0_2 launcher, a1_2 stateB, d0_2 firstHolder, d0_2 secondHolder) {
        this.kind = 1;
        this.data = viewModel;
        this.stateA = stateA;
        this.launcher = launcher;
        this.stateB = stateB;
        // The first holder is stored in context and invoke casts it back, so this slot and that
        // cast must change together.
        this.context = firstHolder;
        this.stateC = secondHolder;
    }

    @Override
    public final Object invoke() {
        // No argument is passed; every value comes from fields set by the constructor.
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) data;
                Context context = (Context) this.context;
                a1_2 secondState = this.stateB;
                a1_2 thirdState = this.stateC;
                return MoreMenuActions.shareSelectedApps(appInfo, context, launcher, stateA, secondState, thirdState);
            default:
                MainViewModel viewModel = (MainViewModel) data;
                d0_2 firstHolder = (d0_2) this.context;
                d0_2 secondHolder = (d0_2) this.stateC;
                return ToolbarActionButtonClick.onBackPressed(viewModel, stateA, launcher, stateB, firstHolder, secondHolder);
        }
    }
}
