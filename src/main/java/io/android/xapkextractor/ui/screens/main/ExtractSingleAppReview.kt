package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import io.android.xapkextractor.data.ads.AdManager
import kotlinx.coroutines.delay

/**
 * Waits a second after a successful single extraction, then lets [AdManager] handle it
 * and asks for an in-app review when one is due.
 */
internal class ExtractSingleAppReview(
    private val activity: Activity,
    private val context: Context
) {
    suspend fun execute() {
        // `delay` is cancellable. If the caller's scope is cancelled within this second, nothing
        // after it runs.
        delay(1_000)
        // Whether and when a review is asked for depends on `AdManager` calling the action.
        AdManager.onExtractSuccess(activity, MainScreenActivityAction(context, activity, 1) as () -> Unit)
    }
}
