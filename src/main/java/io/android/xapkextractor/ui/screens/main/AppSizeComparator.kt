/*
 * Orders apps by totalSize, smallest first; reverse the comparator for largest first.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo
import java.util.Comparator

class AppSizeComparator : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int =
        compareValues(a.totalSize, b.totalSize)
}
