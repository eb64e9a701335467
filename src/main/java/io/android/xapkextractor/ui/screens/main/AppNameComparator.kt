/*
 * Orders apps alphabetically by name, ignoring case by lowercasing both names before comparing.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo
import java.util.Comparator

class AppNameComparator : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int =
        compareValues(a.name.lowercase(), b.name.lowercase())
}
