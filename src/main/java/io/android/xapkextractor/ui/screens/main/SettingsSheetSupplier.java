/*
 * Binds a Context to one of four SettingsSheetCallbacks item handlers. Kinds 0, 1 and 2 select the
 * first three, and any other kind selects the fourth.
 */
package io.android.xapkextractor.ui.screens.main;

import android.content.Context;
import kotlin.jvm.functions.Function0;


public final class SettingsSheetSupplier implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Context context;

    public SettingsSheetSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Because default catches every value other than 0 to 2, a kind of 3 and a kind of -1 both
        // run onFourthItemClick.
        switch (this.kind) {
            case 0:
                return SettingsSheetCallbacks.onFirstItemClick(context);
            case 1:
                return SettingsSheetCallbacks.onSecondItemClick(context);
            case 2:
                return SettingsSheetCallbacks.onThirdItemClick(context);
            default:
                return SettingsSheetCallbacks.onFourthItemClick(context);
        }
    }
}
