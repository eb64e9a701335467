/*
 * Sorts apps by name in ascending order, using compareValues on the name strings.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo

import java.util.Comparator

private class FetchAppsNameComparator : Comparator<AppInfo> {
    override fun compare(left: AppInfo, right: AppInfo): Int =
        compareValues(left.name, right.name)
}
