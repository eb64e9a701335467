package io.android.xapkextractor.ui.screens.main;

import X.a1_2;
import X.d0_2;

import Z3.a_2;

import android.content.Context;

import io.android.xapkextractor.data.model.AppInfo;

public final class MainScreenStartAction implements a_2 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final AppInfo info;
    public final Context context;
    public final d0_2 launcher;
    public final a1_2 stateA;
    public final a1_2 stateB;

    /**
     * kind is not checked: 0 opens app details and any other value uninstalls, so a wrong kind
     * takes the uninstall path.
     */
    public MainScreenStartAction(AppInfo info, Context context, d0_2 launcher, a1_2 stateA, a1_2 stateB, int kind) {
        this.kind = kind;
        this.info = info;
        this.context = context;
        this.launcher = launcher;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        // Both branches use the same captured fields; only the action called differs.
        switch (this.kind) {
            case 0:
                a1_2 first = this.stateA;
                a1_2 second = this.stateB;
                return MoreMenuActions.openAppDetails(info, context, launcher, first, second);
            default:
                first = this.stateA;
                second = this.stateB;
                return MoreMenuActions.uninstallApp(info, context, launcher, first, second);
        }
    }
}
