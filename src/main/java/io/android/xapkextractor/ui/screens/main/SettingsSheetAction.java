/*
 * Captures every parameter of SettingsSideSheetKt.renderSettingsSideSheet except the last two, so
 * a caller that supplies only those two can render the sheet later. invoke casts the first
 * argument to X.m_2, unboxes the second to int, appends both and returns the renderer's result.
 * All fields are final, so a new setting value requires a new instance.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSheetAction implements Function2 {
    public final boolean isVisible;
    public final boolean isProUser;
    public final boolean isDarkMode;
    public final Function1 onDarkModeChange;
    public final boolean enableCustomPath;
    public final Function1 onEnableCustomPathChange;
    public final boolean enableAds;
    public final Function1 onEnableAdsChange;
    public final Function0 onShowPaywallClick;
    public final CoroutineScope coroutineScope;
    public final Function0 onDismissRequest;
    /**
     * changed, changed1 and defaultMask are passed through to the renderer unmodified; this class
     * never reads or alters their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public SettingsSheetAction(boolean isVisible, boolean isProUser, boolean isDarkMode, Function1 onDarkModeChange, boolean enableCustomPath, Function1 onEnableCustomPathChange, boolean enableAds, Function1 onEnableAdsChange, Function0 onShowPaywallClick, CoroutineScope coroutineScope, Function0 onDismissRequest, int changed, int changed1, int defaultMask) {
        this.isVisible = isVisible;
        this.isProUser = isProUser;
        this.isDarkMode = isDarkMode;
        this.onDarkModeChange = onDarkModeChange;
        this.enableCustomPath = enableCustomPath;
        this.onEnableCustomPathChange = onEnableCustomPathChange;
        this.enableAds = enableAds;
        this.onEnableAdsChange = onEnableAdsChange;
        this.onShowPaywallClick = onShowPaywallClick;
        this.coroutineScope = coroutineScope;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException before rendering starts.
        X.m_2 composer = (X.m_2) obj;
        // The second argument must be a non-null Integer; null throws NullPointerException on
        // unboxing, and another type throws ClassCastException.
        int force = ((Integer) obj2).intValue();
        return SettingsSideSheetKt.renderSettingsSideSheet(isVisible, isProUser, isDarkMode, onDarkModeChange, enableCustomPath, onEnableCustomPathChange, enableAds, this.onEnableAdsChange, onShowPaywallClick, coroutineScope, onDismissRequest, changed, changed1, defaultMask, composer, force);
    }
}
