/*
 * Forwards the ad SDK's initialization-complete callback to the static
 * AdManager.onInitializationComplete. The InitializationStatus is passed through unchanged, and
 * the listener keeps no state of its own.
 */
package io.android.xapkextractor.data.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdManager.onInitializationComplete(initializationStatus);
    }
}
