/*
 * Hides the toolbar when one pre-scroll event moves the content up by more than 8 pixels and shows
 * it when the content moves down by more than 8. It never consumes any scroll.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ToolbarNestedScrollConnection(
    private val isToolbarVisible: MutableState<Boolean>
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Deltas from -8 to 8, such as a 5-pixel step, leave the flag unchanged.
        if (available.y < -8f) {
            isToolbarVisible.value = false  // 向下滑动（列表向上滚动）→ 隐藏
        } else if (available.y > 8f) {
            isToolbarVisible.value = true   // 向上滑动（列表向下滚动）→ 显示
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }
}
