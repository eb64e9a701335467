// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads is
// not served); the app reads none of its members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
