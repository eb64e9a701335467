package io.android.xapkextractor.ui.screens.main;

public enum AppCategoryFilter {
    USER,
    SYSTEM;

    /**
     * Built once; the order follows declaration order, USER before SYSTEM.
     */
    private static final T3.a_2 $ENTRIES = a.a_2.v(values());

    public static T3.a_2 getEntries() {
        return $ENTRIES;
    }
}
