package io.android.xapkextractor.ui.screens.main;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function0;


public final class MainScreenSupplierAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Object source;

    /**
     * source must match kind: SnackbarData for 0, SnackbarHostState for 1 and ManagedActivityResultLauncher for any other value, or invoke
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
                return SnackbarSlot.dismissCurrentSnackbar((SnackbarData) source);
            case 1:
                return SnackbarActionPerformer.onActionPerformed((SnackbarHostState) source);
            default:
                return SettingsSheetCallbacks.launchPicker((ManagedActivityResultLauncher) source);
        }
    }
}
