package io.android.xapkextractor.ui.screens.main;

/**
 * Declaration order sets ordinal() and the order of getEntries(); each constant keeps the id given
 * in its constructor, so reordering the constants leaves the ids unchanged.
 */
public enum AppSortOption {
    INSTALL_TIME(2131689694),
    SIZE(2131689696),
    NAME(2131689695);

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
