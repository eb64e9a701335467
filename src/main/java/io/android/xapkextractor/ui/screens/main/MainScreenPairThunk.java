package io.android.xapkextractor.ui.screens.main;

import T.F0_2;

import X.a1_2;
import X.d0_2;
import Z3.a_2;

import android.content.Context;
import android.content.SharedPreferences;

import j4.x_2;

public final class MainScreenPairThunk implements a_2 {
    public final Object primary;
    public final a1_2 stateHolder;
    public final Object secondary;
    public final int kind;


    /**
     * Suits kinds 0 to 2, which read secondary as d0_2. stateHolder, given as d0_2, is stored in
     * an a1_2 field.
     */
    public MainScreenPairThunk(Object primary, d0_2 stateHolder, d0_2 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.stateHolder = stateHolder;
        this.secondary = secondary;
    }

    /**
     * Suits kind 3, whose branch casts secondary to a1_2 and passes stateHolder without a cast.
     */
    public MainScreenPairThunk(Object primary, Object secondary, a1_2 stateHolder, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DrawerSheetActions.onShowPaywallClick((x_2) this.primary, (F0_2) this.secondary, (d0_2) this.stateHolder);
            case 1:
                return DrawerSheetActions.onPurchaseComplete((Context) this.primary, (d0_2) this.stateHolder, (d0_2) this.secondary);
            case 2:
                return MainScaffoldCallbacks.savePreferenceStates((SharedPreferences)this.primary, (d0_2) this.stateHolder, (d0_2) this.secondary);
            default:
                return ToggleSelectAllAction.toggleAllPackages((MainViewModel) this.primary, (a1_2) this.secondary, this.stateHolder);
        }
    }
}
