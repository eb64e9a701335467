package io.android.xapkextractor.ui.screens.main;

import X.m_2;
import kotlin.jvm.functions.Function2;

public final class MainScreenSizeLambda implements Function2 {
    public final String label;
    public final long startBytes;
    public final long endBytes;
    public final int position;

    public MainScreenSizeLambda(String label, long startBytes, long endBytes, int position) {
        this.label = label;
        this.startBytes = startBytes;
        this.endBytes = endBytes;
        this.position = position;
    }

    /**
     * The second argument must be a boxed Integer. It is unboxed before the call, so null throws
     * NullPointerException and another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        return MainScreenKt.drawModernTag(this.label, this.startBytes, this.endBytes, this.position, (m_2) o, ((Integer) o2).intValue());
    }
}
