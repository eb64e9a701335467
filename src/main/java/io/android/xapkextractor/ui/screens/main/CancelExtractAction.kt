/*
 * Renders a button for the cancel-extraction dialog through E_2.b and holds the routine that stops
 * an extraction. The click lambda comes from MainScreenRecordThunk, built from the same five
 * values that cancelExtraction takes. It is stored until context, viewModel or extractingPackages
 * changes. The label comes from MainScreenSharedLambdas.
 */
package io.android.xapkextractor.ui.screens.main

import T.E_2
import T.L_2
import T.X_2
import T.Y_2
import X.m_2
import X.r_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.android.xapkextractor.ui.components.SnackbarManager
import kotlinx.coroutines.Job

internal class CancelExtractAction(
    private val context: Context,
    private val viewModel: MainViewModel,
    private val extractingPackages: State<Set<String>>,
    private val showCancelExtractDialog: MutableState<Boolean>,
    private val currentExtractJob: MutableState<Job?>
) : Function2<m_2, Int, Unit> {
    override fun invoke(idx: m_2, i: Int) {
        val composer = idx as r_2
        // When the low two bits of i equal 2 and C() returns true, T() is called and nothing is
        // emitted.
        if ((i and 3) == 2 && composer.C()) {
            composer.T()
            return
        }
        composer.Z(2116469587)
        val changed = composer.h(context) or composer.h(viewModel) or composer.f(extractingPackages)
        var onClickSlot = composer.N()
        if (changed || onClickSlot === Composer.Empty) {
            onClickSlot = MainScreenRecordThunk(context, viewModel, showCancelExtractDialog, currentExtractJob,
                extractingPackages, 0)
            composer.k0(onClickSlot)
        }
        val onClick = onClickSlot as () -> Unit
        composer.p(false)
        E_2.b(
            onClick,
            null,
            false,
            null,
            L_2.a((composer.j(Y_2.a) as X_2).w, 0L, composer, 14),
            null,
            null,
            MainScreenSharedLambdas.INSTANCE.getCancelDialogConfirmLabel(),
            composer,
            805306368,
            494
        )
    }

    companion object {
        fun cancelExtraction(
            context: Context,
            model: MainViewModel,
            showCancelExtractDialog: MutableState<Boolean>,
            currentExtractJob: MutableState<Job?>,
            extractingPackages: State<Set<String>>
        ) {
            // The dialog flag is cleared and the snackbar queued first, before the job or the
            // model is touched.
            showCancelExtractDialog.value = false
            val msgCancel = context.getString(np.NPFog.d(2130600262))
            SnackbarManager.showQuick(msgCancel)

            // A null job is skipped by the safe call. The reference is then cleared, so the same
            // Job cannot be cancelled again through this state.
            currentExtractJob.value?.cancel(null)
            currentExtractJob.value = null
            model.cancelBatchExtract()
            // The set is read once, after cancelBatchExtract. Each package in it is marked not
            // extracting, has its progress cleared and gets a cancellation log line. An empty set
            // skips the loop, but cleanupPendingTempFiles still runs.
            extractingPackages.value.forEach { pkg ->
                model.setPackageExtracting(pkg, false)
                model.clearExtractProgress(pkg)
                model.updateExtractLog(pkg, "❌ Extraction cancelled by user.")
            }
            model.cleanupPendingTempFiles()
        }
    }
}
