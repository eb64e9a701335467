package io.android.xapkextractor.ui.screens.main;

import io.android.xapkextractor.data.model.AppInfo;

import Z3.c_2;

public final class MainScreenIntegerAction implements c_2 {
    // Selects which callback invoke() runs.
    public final int kind;

    /**
     * Only kind is captured; each call works on its argument alone.
     */
    public MainScreenIntegerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on kind, from ExportHistoryItem for 0 to Integer for
        // any value outside 0 to 6. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ExportHistoryScreenKt$ExportHistoryScreen$2.itemKey((ExportHistoryItem) obj);
            case 1:
                return MainScreenKt$MainScreen$12$2.mapFirstValue((Integer) obj);
            case 2:
                return MainScreenKt$MainScreen$12$2.mapSecondValue((Integer) obj);
            case 3:
                return MainScreenKt$MainScreen$12$2$1$1.contentTransform((r.j_2) obj);
            case 4:
                return MainScreenKt$MainScreen$12$2$1$3.packageNameOf((AppInfo) obj);
            case 5:
                return SettingsSideSheetKt.onDarkModeChange(((Boolean) obj).booleanValue());
            case 6:
                return SettingsSideSheetKt.onStateChanged(((Boolean) obj).booleanValue());
            default:
                return WelcomeScreenKt.thirdOf((Integer) obj);
        }
    }
}
