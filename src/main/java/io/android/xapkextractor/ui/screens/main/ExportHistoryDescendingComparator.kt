/*
 * Sorts export history items newest first by comparing their exportTime values with the arguments
 * swapped.
 */
package io.android.xapkextractor.ui.screens.main

import java.util.Comparator

private class ExportHistoryDescendingComparator : Comparator<ExportHistoryItem> {
    override fun compare(left: ExportHistoryItem, right: ExportHistoryItem): Int =
        compareValues(right.exportTime, left.exportTime)
}
