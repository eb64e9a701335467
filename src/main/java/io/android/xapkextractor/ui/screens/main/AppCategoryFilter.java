/*
 * Enum of two constants, USER then SYSTEM; getEntries returns one EnumEntries list created when
 * the class loads.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppCategoryFilter {
    USER,
    SYSTEM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
