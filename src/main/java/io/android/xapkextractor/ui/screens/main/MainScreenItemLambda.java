/*
 * Holds every value needed for one app list entry and replays them, in a fixed order, to
 * MainScreenKt.showAppListItem each time it is called with its two arguments. All captured fields
 * are final. A changed item value, such as progress moving from 0.4 to 0.5, therefore needs a new
 * instance rather than an update.
 */
package io.android.xapkextractor.ui.screens.main;

import X.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.android.xapkextractor.data.model.AppInfo;

public final class MainScreenItemLambda implements Function2 {
    public final AppInfo appInfo;
    public final int changed;
    public final Function0 onClick;
    public final Function0 onCancelExtract;
    public final Function0 onLongClick;
    public final int defaultMask;
    public final boolean isMultiSelectMode;
    public final boolean isSelected;
    public final boolean isExtracting;
    /**
     * Captured as a primitive float at construction, so the instance keeps that snapshot and not a
     * live progress source.
     */
    public final float extractProgress;
    public final String extractLog;
    public final boolean isExtractDone;

    /**
     * The parameter order differs from the field order. Adjacent parameters share types (booleans,
     * Function0 callbacks, ints), so swapping two of them still compiles but feeds the wrong values.
     */
    public MainScreenItemLambda(AppInfo appInfo, boolean isMultiSelectMode, boolean isSelected, boolean isExtracting, float extractProgress, String extractLog, Function0 onClick, boolean isExtractDone, Function0 onCancelExtract, Function0 onLongClick, int changed, int defaultMask) {
        this.appInfo = appInfo;
        this.isMultiSelectMode = isMultiSelectMode;
        this.isSelected = isSelected;
        this.isExtracting = isExtracting;
        this.extractProgress = extractProgress;
        this.extractLog = extractLog;
        this.onClick = onClick;
        this.isExtractDone = isExtractDone;
        this.onCancelExtract = onCancelExtract;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        final m_2 composer = (m_2) obj;
        // Throws NullPointerException if the second argument is null, or ClassCastException if it
        // is not an Integer.
        final int force = ((Integer) obj2).intValue();
        return MainScreenKt.showAppListItem(this.appInfo, this.isMultiSelectMode, this.isSelected, this.isExtracting, this.extractProgress, this.extractLog, this.onClick, this.isExtractDone, this.onCancelExtract, this.onLongClick, this.changed, this.defaultMask, composer, force);
    }
}
