/*
 * Callback bodies for the main screen, joined into the MainScreenKt facade class. They store the
 * extraction job, handle the two steps of the in-app review, handle the OBB folder picker result
 * and hide a dialog. The review steps run in order: onReviewInfoReady gets the requestReviewFlow
 * task, and only on success calls launchReviewFlow and attaches an ExtractCompleteListener built
 * with the same tag.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmMultifileClass
@file:JvmName("MainScreenKt")

package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.android.xapkextractor.R
import io.android.xapkextractor.core.extractor.ObbStorageHelper
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import np.NPFog

/** onExtractSingleApp: the launched job goes into [currentExtractJob], which the cancel dialog reaches. */
fun extractSingleApp(
    coroutineScope: CoroutineScope,
    viewModel: MainViewModel,
    context: Context,
    activeTerminalPkg: MutableState<String?>,
    showTerminal: MutableState<Boolean>,
    showCrossPromoDialog: MutableState<Boolean>,
    currentExtractJob: MutableState<Job?>,
    targetApp: AppInfo
): Any {
    // Stores what j4.z_2.s returns. The block given to it calls runSingleAppExtraction with the
    // same scope and states, currentExtractJob included.
    currentExtractJob.value = j4.z_2.s(coroutineScope, null, {
        runSingleAppExtraction(coroutineScope, targetApp, viewModel, context, activeTerminalPkg, showTerminal,
            showCrossPromoDialog, currentExtractJob)
    }, 3)
    return Unit
}

/** The inner listener of triggerInAppReview: launchReviewFlow finished. */
fun onReviewFlowFinished(tag: String, flowTask: Task<*>) {
    // Only the outcome is logged and nothing is rethrown. On failure the exception message is
    // logged, and it may be null.
    if (flowTask.isSuccessful) {
        Log.d(tag, "\ud83c\udfc1 [Flow \u5b8c\u6210] \u5e94\u7528\u5185\u8bc4\u4ef7 flow \u6d41\u7a0b\u7ed3\u675f\u3002(\u6ce8\uff1a\u82e5\u65e0 UI \u663e\u793a\uff0c\u7cfb Google \u670d\u52a1\u5668\u7aef\u914d\u989d\u6216\u672a\u4e0a\u67b6\u73af\u5883\u62e6\u622a)")
    } else {
        Log.e(tag, "\u274c [Flow \u5f02\u5e38] launchReviewFlow \u5f02\u5e38: " + flowTask.exception?.message)
    }
}

/** The outer listener of triggerInAppReview: requestReviewFlow yielded (or failed to yield) a ReviewInfo. */
fun onReviewInfoReady(manager: ReviewManager, activity: Activity, task: Task<*>) {
    val tag = "InAppReview_Diag"
    if (task.isSuccessful) {
        Log.d(tag, "\u2705 [\u51ed\u8bc1\u83b7\u53d6\u6210\u529f] \u6210\u529f\u83b7\u53d6 ReviewInfo\uff0c\u51c6\u5907\u8c03\u7528 launchReviewFlow")
        // task.result is cast to ReviewInfo without a check, but it is read only after
        // isSuccessful is true.
        manager.launchReviewFlow(activity, task.result as ReviewInfo).addOnCompleteListener(
            ExtractCompleteListener(tag) as OnCompleteListener<Void>)
    } else {
        // On failure nothing is launched. The exception is also passed to Log.e, so its stack
        // trace is logged.
        Log.e(tag, "\u274c [\u51ed\u8bc1\u83b7\u53d6\u5931\u8d25] \u83b7\u53d6 ReviewInfo \u5931\u8d25: " + task.exception?.message,
            task.exception)
    }
}

/** The OBB folder picker result: persist the tree, rescan, and tell whether the target package now has its OBB. */
fun onObbUriPicked(
    context: Context,
    viewModel: MainViewModel,
    selectedObbPackage: MutableState<String?>,
    selectedPackages: State<Set<String>>,
    uri: Uri?
): Any {
    // A null uri, for example from a cancelled picker, does nothing. The uri is saved before
    // scanAndFillObbStatus runs.
    if (uri != null) {
        ObbStorageHelper.savePersistedObbUri(context, uri)
        viewModel.scanAndFillObbStatus(context)
        // A chosen package takes priority; otherwise the first selected package is used. If there
        // is neither, the no-OBB snackbar shows. Only the first element of the pair from
        // hasValidObbFile is read.
        val targetPackage = selectedObbPackage.value ?: selectedPackages.value.firstOrNull()
        if (targetPackage != null && ObbStorageHelper.hasValidObbFile(context, targetPackage).first) {
            SnackbarManager.show(context.getString(NPFog.d(2130600244)))
        } else {
            SnackbarManager.showQuick(context.getString(R.string.no_valid_obb))
        }
    }
    return Unit
}

fun hideDialog(showDialog: MutableState<Boolean>): Any {
    showDialog.value = false
    return Unit
}
