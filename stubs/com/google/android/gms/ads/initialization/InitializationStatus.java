// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus; the app reads none of
// its members.
// An ad service gets a plain stand-in: the served play-services-ads needs an added
// com.google.android.gms.version meta-data, reaches its listener only after a 10 s timeout, and
// only once per process.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
