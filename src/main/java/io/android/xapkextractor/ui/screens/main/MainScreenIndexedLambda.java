package io.android.xapkextractor.ui.screens.main;

import X.m_2;
import kotlin.jvm.functions.Function2;

public final class MainScreenIndexedLambda implements Function2 {
    public final MainViewModel viewModel;
    public final int startIndex;
    public final int endIndex;

    public MainScreenIndexedLambda(MainViewModel viewModel, int startIndex, int endIndex) {
        this.viewModel = viewModel;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Captures the view model and the index pair once. The second runtime argument must be a boxed
     * Integer, or unboxing fails.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        return MainScreenKt.showMainScreen(this.viewModel, this.startIndex, this.endIndex, (m_2) o, ((Integer) o2).intValue());
    }
}
