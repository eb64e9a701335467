/*
 * Bridges a two-argument call to MainScreenKt.drawModernTag. It forwards a captured label, two
 * colors held as long values and a changed int ahead of the call's own arguments.
 */
package io.android.xapkextractor.ui.screens.main;

import X.m_2;
import kotlin.jvm.functions.Function2;

public final class MainScreenSizeLambda implements Function2 {
    public final String label;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;

    public MainScreenSizeLambda(String label, long textColor, long backgroundColor, int changed) {
        this.label = label;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is unboxed from Integer, so a null value throws
        // NullPointerException.
        return MainScreenKt.drawModernTag(this.label, this.textColor, this.backgroundColor, this.changed, (m_2) o, ((Integer) o2).intValue());
    }
}
