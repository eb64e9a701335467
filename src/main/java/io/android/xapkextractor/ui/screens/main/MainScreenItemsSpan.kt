/*
 * Adapts a per-app span function to the index-based span lambda a lazy grid expects. The span
 * scope is passed through unchanged, and the app is looked up in items by index.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import io.android.xapkextractor.data.model.AppInfo

class MainScreenItemsSpan(
    private val span: (LazyGridItemSpanScope, AppInfo) -> GridItemSpan,
    private val items: List<AppInfo>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
