package io.android.xapkextractor.ui.screens.main;



import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two no-argument actions on the captured app: kind 0 calls
 * MoreMenuActions.openAppDetails, and any other kind calls MoreMenuActions.uninstallApp. Both
 * receive the same five captured values in the same order, so only kind differs between the two
 * uses.
 */
public final class MainScreenStartAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final AppInfo info;
    public final Context context;
    public final MutableState showMoreMenu;
    public final State isMultiSelectMode;
    public final State selectedPackages;

    public MainScreenStartAction(AppInfo info, Context context, MutableState showMoreMenu, State isMultiSelectMode, State selectedPackages, int kind) {
        this.kind = kind;
        this.info = info;
        this.context = context;
        this.showMoreMenu = showMoreMenu;
        this.isMultiSelectMode = isMultiSelectMode;
        this.selectedPackages = selectedPackages;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                State first = this.isMultiSelectMode;
                State second = this.selectedPackages;
                return MoreMenuActions.openAppDetails(info, context, showMoreMenu, first, second);
            default:
                // Locals declared under case 0 stay in scope for the whole switch block, so this
                // branch assigns them again instead of redeclaring them.
                first = this.isMultiSelectMode;
                second = this.selectedPackages;
                return MoreMenuActions.uninstallApp(info, context, showMoreMenu, first, second);
        }
    }
}
