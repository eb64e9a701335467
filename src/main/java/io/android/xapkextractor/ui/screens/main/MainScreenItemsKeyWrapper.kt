/*
 * Adapts a per-app key function into an index-based key lookup by applying key to items[index].
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo

class MainScreenItemsKeyWrapper(
    private val key: (app: AppInfo) -> Any,
    private val items: List<AppInfo>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
