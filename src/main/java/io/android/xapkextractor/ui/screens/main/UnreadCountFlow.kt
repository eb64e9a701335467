/*
 * Turns notification lists into unread counts by collecting the source through
 * UnreadCountCollector. For example, a list of three items with one read emits 2.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UnreadCountFlow(
    private val thisUnsafeTransform: Flow<List<AppNotification>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        thisUnsafeTransform.collect(
            UnreadCountCollector(collector)
        )
}
