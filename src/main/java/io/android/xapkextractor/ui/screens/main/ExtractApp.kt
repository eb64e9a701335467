/*
 * Runs one app's extraction while holding a permit from the shared semaphore, so the semaphore's
 * size limits how many extractions run at once. It marks the package as extracting in the view
 * model, sets an initial progress value, may reset and seed a per-package log, then calls
 * ApkExtractor.extractApk and updates the shared counters according to the result. Many calls
 * share the two counters, so both are atomic. successCounter counts only successes, while
 * finishedCounter counts every app that finishes. At the end of either branch, the extracting mark
 * and the progress entry are cleared.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import io.android.xapkextractor.R
import io.android.xapkextractor.core.extractor.ApkExtractor
import io.android.xapkextractor.core.extractor.ObbStorageHelper
import io.android.xapkextractor.core.extractor.extractApk
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun CoroutineScope.extractApp(
    semaphore: Semaphore,
    model: MainViewModel,
    info: AppInfo,
    context: Context,
    successCounter: AtomicInteger,
    finishedCounter: AtomicInteger,
    onSingleComplete: (completed: Int, total: Int, appName: String) -> Unit,
    totalCount: Int,
) = semaphore.withPermit {
    model._extractingPackages.update { it + info.packageName }
    // The progress starts at 5% before extractApk reports any progress of its own.
    model.updateExtractProgress(info.packageName, 0.05f)

    // Detailed logs are shown for apps with a valid OBB file or split packages of 50 MB and more
    val showExtractLog =
        ObbStorageHelper.hasValidObbFile(context, info.packageName).first
                || (info.isApks && info.size + info.obbSize >= 52428800L)
    // Any earlier log for this package is cleared first, so this run's log starts empty.
    if (showExtractLog) {
        model.clearExtractLog(info.packageName)
        model.updateExtractLog(
            appPackageName = info.packageName,
            message = context.getString(R.string.obb_skip_extract_progress)
        )
    }

    val result = ApkExtractor.extractApk(
        context = context,
        appInfo = info,
        onProgress = MainScreenBooleanThunk(model, 2, info) as (Float) -> Unit,
        onLog = MainScreenStringAction(showExtractLog, model, info, 1) as (String) -> Unit,
    )
    when (result) {
        is ApkExtractor.ExtractResult.Success -> {
            val savedPath = result.path
            model.removeFromDeletedHistory(savedPath)
            successCounter.incrementAndGet()
            // This value is captured now so the callback on Main reports this app's own position.
            // For example, the third app to finish out of five reports 3 of 5, even if others
            // finish before the callback runs.
            val currentFinished = finishedCounter.incrementAndGet()
            if (info.hasObb) {
                model.updateExtractLog(
                    appPackageName = info.packageName,
                    message = context.getString(R.string.obb_extract_finished)
                )
            }
            model.addNotification(
                context.getString(R.string.notification_title_extract_success),
                context.getString(R.string.notification_message_extract_success, info.name)
            )
            launch(Dispatchers.Main) {
                reportSingleComplete(onSingleComplete, currentFinished, totalCount, info)
            }
        }

        is ApkExtractor.ExtractResult.Error -> {
            // An error still counts as finished, so the finished count can reach totalCount. It
            // posts no notification and does not invoke the completion callback.
            finishedCounter.incrementAndGet()
            if (info.hasObb) {
                model.updateExtractLog(
                    appPackageName = info.packageName,
                    message = context.getString(R.string.obb_extract_error, result.message),
                )
            }
        }
    }
    model._extractingPackages.update { it - info.packageName }
    model.clearExtractProgress(info.packageName)
}
