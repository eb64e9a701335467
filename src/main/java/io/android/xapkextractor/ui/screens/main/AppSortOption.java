package io.android.xapkextractor.ui.screens.main;

import io.android.xapkextractor.R;

/**
 * Declaration order sets ordinal() and the order of getEntries(); each constant keeps the id given
 * in its constructor, so reordering the constants leaves the ids unchanged.
 */
public enum AppSortOption {
    INSTALL_TIME(R.string.sort_install_time),
    SIZE(R.string.sort_size),
    NAME(R.string.sort_name);

    private static final T3.a_2 $ENTRIES = a.a_2.v(values());
    private final int displayNameResId;

    AppSortOption(int displayNameResId) {
        this.displayNameResId = displayNameResId;
    }

    public static T3.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getDisplayNameResId() {
        return this.displayNameResId;
    }
}
