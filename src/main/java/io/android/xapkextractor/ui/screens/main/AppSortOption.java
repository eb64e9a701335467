/*
 * Lists three sort orders, each paired with a string resource id for its label.
 * getDisplayNameResId returns that id, and getEntries returns a list of the constants built once.
 */
package io.android.xapkextractor.ui.screens.main;

import io.android.xapkextractor.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppSortOption {
    INSTALL_TIME(R.string.sort_install_time),
    SIZE(R.string.sort_size),
    NAME(R.string.sort_name);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * An Android resource id that must be resolved through a Context to get the label text.
     */
    private final int displayNameResId;

    AppSortOption(int displayNameResId) {
        this.displayNameResId = displayNameResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDisplayNameResId() {
        return this.displayNameResId;
    }
}
