package io.android.xapkextractor.data.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus

/**
 * Mobile Ads start-up. No full-screen ad is loaded, so isShowingAd stays false and an extraction's
 * follow-up runs at once.
 */
object AdManager {
    var isShowingAd: Boolean = false
        private set

    fun initialize(context: Context) {
        MobileAds.initialize(context, AdInitListener())
    }

    fun onExtractSuccess(activity: Activity, onDone: () -> Unit) {
        onDone()
    }

    @JvmStatic
    fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Log.d("AdManager", "Mobile Ads initialized")
    }
}
