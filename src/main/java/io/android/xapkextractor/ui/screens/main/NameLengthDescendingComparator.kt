/*
 * Sorts apps by name length, longest first, by comparing the lengths with the arguments swapped.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo

import java.util.Comparator

private class NameLengthDescendingComparator : Comparator<AppInfo> {
    override fun compare(left: AppInfo, right: AppInfo): Int =
        compareValues(right.name.length, left.name.length)
}
