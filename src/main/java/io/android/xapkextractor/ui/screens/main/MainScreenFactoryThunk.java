/*
 * Wraps one of four no-argument actions around two captured objects, choosing the target by kind.
 * The casts on first and second differ per branch, so each kind needs its own pairing of argument
 * types.
 */
package io.android.xapkextractor.ui.screens.main;


import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class MainScreenFactoryThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 3, keeping the preferences in second and the callback in first, which matches
     * the casts in the default branch.
     */
    public MainScreenFactoryThunk(SharedPreferences second, Function0 first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores the first argument in first and the last in second. The casts in invoke depend on
     * that order, with first read as Function0 or SharedPreferences.
     */
    public MainScreenFactoryThunk(Object second, int kind, Object first) {
        this.kind = kind;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 read first as Function0 and kind 2 reads it as SharedPreferences. The
        // default branch reads the two fields in the opposite roles.
        switch (this.kind) {
            case 0:
                return HistoryCardMenuCallbacks.hideMenuAndDelete((Function0) this.first, (MutableState) this.second);
            case 1:
                return CrossPromoConfirmAction.dismissAndOpenStore((Function0) this.first, (Context) this.second);
            case 2:
                return MainScaffoldCallbacks.savePreference((SharedPreferences) this.first, (MutableState) this.second);
            default:
                return WelcomeContinueAction.markFirstLaunchDone((SharedPreferences) this.second, (Function0) this.first);
        }
    }
}
