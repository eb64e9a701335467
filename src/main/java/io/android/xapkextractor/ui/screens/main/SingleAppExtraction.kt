/*
 * Runs the extraction of one app and mirrors its state into MainViewModel and the screen's
 * MutableState flags. It marks the package as extracting, decides whether output goes to the
 * terminal view, then awaits ApkExtractor.extractApk and branches on the result or on a thrown
 * exception. Every exit path resets the package's extracting flag and progress, and the finally
 * block clears currentExtractJob.
 */
package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import io.android.xapkextractor.R
import io.android.xapkextractor.core.extractor.ApkExtractor
import io.android.xapkextractor.core.extractor.ObbStorageHelper
import io.android.xapkextractor.core.extractor.extractApk
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun runSingleAppExtraction(
    coroutineScope: CoroutineScope,
    targetApp: AppInfo,
    viewModel: MainViewModel,
    context: Context,
    activeTerminalPkg: MutableState<String?>,
    showTerminal: MutableState<Boolean>,
    showCrossPromoDialog: MutableState<Boolean>,
    currentExtractJob: MutableState<Job?>
) {
    val pkg = targetApp.packageName
    viewModel.setPackageExtracting(pkg, true)
    // Seeds progress at 0.05 before the extractor's progress callback takes over.
    viewModel.updateExtractProgress(pkg, 0.05f)

    // 判断是否有 OBB
    val (hasObb, _) = ObbStorageHelper.hasValidObbFile(context, pkg)

    // 大体积包也走终端
    val isLargePackage = targetApp.isApks && targetApp.totalSize >= 50 * 1024 * 1024
    // The terminal is used when an OBB file exists, or for an isApks package of at least
    // 52,428,800 bytes; a 60 MB package that is not isApks and has no OBB extracts without the
    // terminal.
    val useTerminal = hasObb || isLargePackage

    // The log is cleared before the terminal opens, so it shows only this run.
    if (useTerminal) {
        viewModel.clearExtractLog(pkg)
        activeTerminalPkg.value = pkg
        showTerminal.value = true
    }

    try {
        val result = ApkExtractor.extractApk(
            context = context,
            appInfo = targetApp,
            onProgress = MainScreenBooleanThunk(viewModel, 1, pkg) as (Float) -> Unit,
            onLog = MainScreenStringAction(useTerminal, viewModel, pkg, 0) as (String) -> Unit
        )
        when (result) {
            is ApkExtractor.ExtractResult.Success -> {
                viewModel.setPackageExtracting(pkg, false)
                viewModel.clearExtractProgress(pkg)
                SnackbarManager.show(context.getString(R.string.extract_success, result.path))
                // The new output path is taken out of the deleted history before the export
                // history is reloaded.
                viewModel.removeFromDeletedHistory(result.path)
                if (shouldShowCrossPromoDialog(context, targetApp, hasObb)) {
                    showCrossPromoDialog.value = true
                }
                viewModel.loadExportHistory()
                val activity = context as? Activity
                if (activity != null) {
                    // The review request runs in its own coroutine on the given scope, and only
                    // when the context is an Activity.
                    coroutineScope.launch { requestReviewIfNeeded(context, activity) }
                }
            }
            is ApkExtractor.ExtractResult.Error -> {
                viewModel.setPackageExtracting(pkg, false)
                viewModel.clearExtractProgress(pkg)
                // The error is logged only in terminal mode; the snackbar appears in both modes.
                if (useTerminal) viewModel.updateExtractLog(pkg, context.getString(R.string.extract_failed, result.message))
                SnackbarManager.showWithAction(
                    context.getString(R.string.extract_failed, result.message),
                    context.getString(R.string.view_log),
                    true
                )
            }
        }
    } catch (e: java.util.concurrent.CancellationException) {
        // This catch comes before the general Exception catch because CancellationException is
        // itself an Exception. A cancelled run logs a line and removes pending temp files without
        // showing a snackbar.
        viewModel.setPackageExtracting(pkg, false)
        viewModel.clearExtractProgress(pkg)
        if (useTerminal) viewModel.updateExtractLog(pkg, context.getString(R.string.extraction_cancelled) + " by user.")
        viewModel.cleanupPendingTempFiles()
    } catch (e: Exception) {
        viewModel.setPackageExtracting(pkg, false)
        viewModel.clearExtractProgress(pkg)
        if (useTerminal) viewModel.updateExtractLog(pkg, context.getString(R.string.extract_failed, e.localizedMessage))
        SnackbarManager.showWithAction(
            context.getString(R.string.extract_failed, e.localizedMessage),
            context.getString(R.string.view_log),
            true
        )
        viewModel.cleanupPendingTempFiles()
    } finally {
        currentExtractJob.value = null
    }
}
