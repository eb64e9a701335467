// Stand-in for com.google.android.gms.ads.MobileAds: initialize starts no SDK and calls the listener
// back at once with an empty status.
// An ad service gets a plain stand-in: the served play-services-ads needs an added
// com.google.android.gms.version meta-data, reaches its listener only after a 10 s timeout, and
// only once per process.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
