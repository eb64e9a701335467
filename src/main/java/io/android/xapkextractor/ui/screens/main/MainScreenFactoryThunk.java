package io.android.xapkextractor.ui.screens.main;

import Z3.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

/**
 * Zero-argument callback whose behaviour is chosen by kind. Kinds 0 to 2 come from the
 * three-argument constructor, and kind 3 only from the two-argument one.
 */
public final class MainScreenFactoryThunk implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MainScreenFactoryThunk(SharedPreferences second, a_2 first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores the first argument in first and the last in second. The casts in invoke depend on
     * that order, with first read as a_2 or SharedPreferences.
     */
    public MainScreenFactoryThunk(Object second, int kind, Object first) {
        this.kind = kind;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HistoryCardMenuCallbacks.hideMenuAndDelete((a_2) this.first, (MutableState) this.second);
            case 1:
                return CrossPromoConfirmAction.dismissAndOpenStore((a_2) this.first, (Context) this.second);
            case 2:
                return MainScaffoldCallbacks.savePreference((SharedPreferences) this.first, (MutableState) this.second);
            // Kind 3 and any unknown kind land here and read the preferences from second.
            default:
                return WelcomeContinueAction.markFirstLaunchDone((SharedPreferences) this.second, (a_2) this.first);
        }
    }
}
