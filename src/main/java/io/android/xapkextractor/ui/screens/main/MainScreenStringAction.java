/*
 * Forwards a String argument to an extraction-log handler. Kind 0 sends it to
 * SingleExtractCallbacks.extractLogCallback together with a String stored in value. Any other kind
 * sends it to BatchExtractCallbacks.reportExtractLog together with an AppInfo stored in value.
 * showExtractLog and viewModel go to both unchanged.
 */
package io.android.xapkextractor.ui.screens.main;


import io.android.xapkextractor.data.model.AppInfo;
import kotlin.jvm.functions.Function1;

public final class MainScreenStringAction implements Function1 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final boolean showExtractLog;
    public final MainViewModel viewModel;
    /**
     * Must be a String for kind 0 and an AppInfo otherwise, or invoke throws ClassCastException;
     * null passes either cast.
     */
    public final Object value;

    public MainScreenStringAction(boolean showExtractLog, MainViewModel viewModel, Object value, int kind) {
        this.kind = kind;
        this.showExtractLog = showExtractLog;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String stored = (String) value;
                String input = (String) obj;
                return SingleExtractCallbacks.extractLogCallback(showExtractLog, viewModel, stored, input);
            default:
                AppInfo appInfo = (AppInfo) value;
                String line = (String) obj;
                return BatchExtractCallbacks.reportExtractLog(showExtractLog, viewModel, appInfo, line);
        }
    }
}
