/*
 * Packages one of four no-argument actions with three captured objects, chosen by kind. The fields
 * are loosely typed, so each branch casts primary, secondary and stateHolder to what its target
 * needs. For example, kind 0 casts them to CoroutineScope, DrawerState and MutableState.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenPairThunk implements Function0 {
    public final Object primary;
    public final State stateHolder;
    public final Object secondary;
    public final int kind;


    /**
     * Suits kinds 0 to 2, which read secondary as MutableState. stateHolder, given as MutableState, is stored in
     * an State field.
     */
    public MainScreenPairThunk(Object primary, MutableState stateHolder, MutableState secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.stateHolder = stateHolder;
        this.secondary = secondary;
    }

    /**
     * Suits kind 3, whose branch casts secondary to State and passes stateHolder without a cast.
     */
    public MainScreenPairThunk(Object primary, Object secondary, State stateHolder, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Casts apply only when a branch runs, so wrong types surface as ClassCastException at
        // invoke time. Kinds 1 and 2 pass stateHolder before secondary, while kind 0 passes
        // secondary before stateHolder. Swapping the two at construction changes which state each
        // handler receives.
        switch (this.kind) {
            case 0:
                return DrawerSheetActions.onShowPaywallClick((CoroutineScope) this.primary, (DrawerState) this.secondary, (MutableState) this.stateHolder);
            case 1:
                return DrawerSheetActions.onPurchaseComplete((Context) this.primary, (MutableState) this.stateHolder, (MutableState) this.secondary);
            case 2:
                return MainScaffoldCallbacks.savePreferenceStates((SharedPreferences)this.primary, (MutableState) this.stateHolder, (MutableState) this.secondary);
            default:
                return ToggleSelectAllAction.toggleAllPackages((MainViewModel) this.primary, (State) this.secondary, this.stateHolder);
        }
    }
}
