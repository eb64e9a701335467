/*
 * Enum of three constants; getEntries returns a single list, built once at class load, in
 * declaration order.
 */
package io.android.xapkextractor.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SnackType {
    QUICK,
    NORMAL,
    ACTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
