package io.android.xapkextractor.ui.screens.main;

import X.m_2;
import Z3.a_2;
import kotlin.jvm.functions.Function2;

import io.android.xapkextractor.data.model.AppInfo;

/**
 * Captures every per-row value at construction. invoke adds only the two runtime arguments and
 * forwards all fourteen values positionally.
 */
public final class MainScreenItemLambda implements Function2 {
    public final AppInfo appInfo;
    public final int columnCount;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final a_2 onMenuClick;
    public final int sortMode;
    public final boolean isCompact;
    public final boolean isSelected;
    public final boolean isInstalled;
    public final float progress;
    public final String title;
    public final boolean isEnabled;

    /**
     * The parameter order differs from the field order. Adjacent parameters share types (booleans,
     * a_2 callbacks, ints), so swapping two of them still compiles but feeds the wrong values.
     */
    public MainScreenItemLambda(AppInfo appInfo, boolean isCompact, boolean isSelected, boolean isInstalled, float progress, String title, a_2 onClick, boolean isEnabled, a_2 onLongClick, a_2 onMenuClick, int columnCount, int sortMode) {
        this.appInfo = appInfo;
        this.isCompact = isCompact;
        this.isSelected = isSelected;
        this.isInstalled = isInstalled;
        this.progress = progress;
        this.title = title;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.onLongClick = onLongClick;
        this.onMenuClick = onMenuClick;
        this.columnCount = columnCount;
        this.sortMode = sortMode;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        final m_2 refreshCallback = (m_2) obj;
        // The second argument must be a boxed Integer, or unboxing fails before the row is built.
        final int intValue = ((Integer) obj2).intValue();
        return MainScreenKt.showAppListItem(this.appInfo, this.isCompact, this.isSelected, this.isInstalled, this.progress, this.title, this.onClick, this.isEnabled, this.onLongClick, this.onMenuClick, this.columnCount, this.sortMode, refreshCallback, intValue);
    }
}
