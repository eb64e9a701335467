package io.android.xapkextractor.ui.components;

public enum SnackType {
    QUICK,
    NORMAL,
    ACTION;

    /**
     * Built once when the class loads, because values() returns a new array on every call.
     */
    private static final T3.a_2 $ENTRIES = a.a_2.v(values());

    public static T3.a_2 getEntries() {
        return $ENTRIES;
    }
}
