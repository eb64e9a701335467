/*
 * Top-level helpers that join the MainScreenKt facade class. Two of them rebuild composables from
 * their raw arguments through composer.compose: AppListItem, and ModernTag with its colours
 * unpacked from Long. Another passes straight through to the view model's refreshApps. The last
 * filters and sorts the app list that is shown.
 */
@file:JvmMultifileClass
@file:JvmName("MainScreenKt")

package io.android.xapkextractor.ui.screens.main

import X.compose
import X.m_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import io.android.xapkextractor.data.model.AppInfo

/** Restart of AppListItem with its ten given values. */
@Suppress("UNCHECKED_CAST")
fun showAppListItem(
    app: AppInfo, isMultiSelectMode: Boolean, isSelected: Boolean, isExtracting: Boolean, extractProgress: Float,
    extractLog: String?, onClick: Function0<*>, isExtractDone: Boolean, onCancelExtract: Function0<*>?, onLongClick: Function0<*>,
    changed: Int, default: Int, composer: m_2, force: Int,
): Any = composer.compose {
    // A null extractLog becomes an empty string, and the untyped callbacks are cast unchecked to
    // function types. changed, default and force are not passed on.
    AppListItem(
        app, isMultiSelectMode, isSelected, isExtracting, extractProgress, extractLog ?: "", onClick as () -> Unit,
        isExtractDone, onCancelExtract as (() -> Unit)?, onLongClick as () -> Unit,
    )
}

/** Restart of ModernTag; the colours arrive packed as Long. */
fun drawModernTag(text: String, textColor: Long, backgroundColor: Long, changed: Int, composer: m_2, force: Int): Any =
    composer.compose { ModernTag(text, Color(textColor.toULong()), Color(backgroundColor.toULong())) }

fun refreshApps(viewModel: MainViewModel, context: Context): Any = viewModel.refreshApps(context)

/**
 * The shown list: a non-blank search looks across both categories by name or package, else the
 * category filter applies; then the sort, reversed for descending.
 */
fun filterAndSortApps(
    appList: State<List<AppInfo>>, searchQuery: State<String>, categoryFilter: MutableState<AppCategoryFilter>,
    sortOption: MutableState<AppSortOption>, isAscending: MutableState<Boolean>,
): Any {
    val query = searchQuery.value
    // A non-blank query ignores categoryFilter and starts from the full list, so a search covers
    // both user and system apps. A query that is empty or only whitespace uses the category filter
    // alone.
    var result = if (query.isNotBlank()) appList.value else when (categoryFilter.value) {
        AppCategoryFilter.USER -> appList.value.filter { !it.isSystem }
        AppCategoryFilter.SYSTEM -> appList.value.filter { it.isSystem }
    }
    if (query.isNotBlank()) {
        // Keeps an app when the query is a case-insensitive substring of its name or package; for
        // example, "cam" matches a package containing "Camera".
        result = result.filter { it.name.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true) }
    }
    val sorted = when (sortOption.value) {
        // Names are lowercased so upper and lower case sort together. sortedBy is stable, so apps
        // with equal keys keep their filtered order.
        AppSortOption.NAME -> result.sortedBy { it.name.lowercase() }
        AppSortOption.SIZE -> result.sortedBy { it.totalSize }
        AppSortOption.INSTALL_TIME -> result.sortedBy { it.installTime }
    }
    // Descending order reverses the ascending result, so ties also come out in reverse order.
    return if (!isAscending.value) sorted.reversed() else sorted
}
