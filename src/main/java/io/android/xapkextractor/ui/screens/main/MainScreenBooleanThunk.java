/*
 * Forwards a single callback value to one of three handlers, using two captured objects whose
 * types depend on kind. Kind 0 expects SharedPreferences and MutableState, kind 1 expects
 * MainViewModel and String, and any other kind expects MainViewModel and AppInfo.
 */
package io.android.xapkextractor.ui.screens.main;


import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function1;

public final class MainScreenBooleanThunk implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public MainScreenBooleanThunk(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value) {
        // Casts run only inside the chosen branch, so a mismatched field fails with
        // ClassCastException at invoke, not at construction. Kind 0 expects a Boolean value and
        // the other kinds expect a Float.
        switch (this.kind) {
            case 0:
                return DrawerSheetActions.onDarkModeChanged((SharedPreferences) this.primary, (MutableState) this.secondary, (Boolean) value);
            case 1:
                return SingleExtractCallbacks.extractProgressCallback((MainViewModel) this.primary, (String) this.secondary, (Float) value);
            default:
                return BatchExtractCallbacks.reportExtractProgress((MainViewModel) this.primary, (AppInfo) this.secondary, (Float) value);
        }
    }
}
