package io.android.xapkextractor.ui.screens.main;

import T.A3_2;
import T.M3_2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;


public final class MainScreenSupplierAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Object source;

    /**
     * source must match kind: A3_2 for 0, M3_2 for 1 and ManagedActivityResultLauncher for any other value, or invoke
     * throws ClassCastException.
     */
    public MainScreenSupplierAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnackbarSlot.dismissCurrentSnackbar((A3_2) source);
            case 1:
                return SnackbarActionPerformer.onActionPerformed((M3_2) source);
            default:
                return SettingsSheetCallbacks.launchPicker((ManagedActivityResultLauncher) source);
        }
    }
}
