/*
 * Wraps a downstream collector and, for each notification list it receives, emits the number of
 * entries whose isRead is false.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppNotification
import kotlinx.coroutines.flow.FlowCollector

internal class UnreadCountCollector(
    private val thisUnsafeFlow: FlowCollector<Int>,
) : FlowCollector<List<AppNotification>> {
    override suspend fun emit(value: List<AppNotification>) = thisUnsafeFlow.emit(
        value.count { !it.isRead }
    )
}
