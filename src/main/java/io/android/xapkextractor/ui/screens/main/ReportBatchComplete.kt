/*
 * Passes the success counter's current value and the batch total to the all-complete callback.
 */
package io.android.xapkextractor.ui.screens.main

import java.util.concurrent.atomic.AtomicInteger

private fun reportBatchComplete(
    onAllComplete: (Int, Int) -> Unit,
    successCounter: AtomicInteger,
    totalCount: Int
) = onAllComplete(successCounter.get(), totalCount)
