/*
 * Maps one argument to a result through one of eight static helpers selected by kind, and stores
 * nothing else. Kinds 0 to 6 each expect a specific argument type, and any other kind, negative
 * ones included, sends an Integer to WelcomeScreenKt.thirdOf.
 */
package io.android.xapkextractor.ui.screens.main;

import androidx.compose.animation.AnimatedContentTransitionScope;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function1;


public final class MainScreenIntegerAction implements Function1 {
    // Selects which callback invoke() runs.
    public final int kind;

    public MainScreenIntegerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument throws ClassCastException; for example, kind 4 given an Integer
        // fails at the AppInfo cast.
        switch (this.kind) {
            case 0:
                return HistoryListItems.itemKey((ExportHistoryItem) obj);
            case 1:
                return MainScaffoldCallbacks.mapFirstValue((Integer) obj);
            case 2:
                return MainScaffoldCallbacks.mapSecondValue((Integer) obj);
            case 3:
                return MainScreenTopBarSlot.contentTransform((AnimatedContentTransitionScope) obj);
            case 4:
                return MainScreenGridSlot.packageNameOf((AppInfo) obj);
            case 5:
                // Kinds 5 and 6 unbox the Boolean, so a null argument throws NullPointerException
                // instead of reaching the handler.
                return SettingsSideSheetKt.onDarkModeChange(((Boolean) obj).booleanValue());
            case 6:
                return SettingsSideSheetKt.onStateChanged(((Boolean) obj).booleanValue());
            default:
                return WelcomeScreenKt.thirdOf((Integer) obj);
        }
    }
}
