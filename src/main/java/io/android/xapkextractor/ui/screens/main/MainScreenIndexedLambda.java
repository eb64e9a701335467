/*
 * Bridges a two-argument call to MainScreenKt.showMainScreen, passing the captured view model and
 * two ints ahead of the call's own two arguments.
 */
package io.android.xapkextractor.ui.screens.main;

import X.m_2;
import kotlin.jvm.functions.Function2;

public final class MainScreenIndexedLambda implements Function2 {
    public final MainViewModel viewModel;
    public final int changed;
    public final int defaultMask;

    public MainScreenIndexedLambda(MainViewModel viewModel, int changed, int defaultMask) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is unboxed from Integer, so a null value throws
        // NullPointerException.
        return MainScreenKt.showMainScreen(this.viewModel, this.changed, this.defaultMask, (m_2) o, ((Integer) o2).intValue());
    }
}
