/*
 * Orders apps by install time, earliest first, using the natural ordering of installTime.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo
import java.util.Comparator

class AppInstallTimeComparator : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int =
        compareValues(a.installTime, b.installTime)
}
