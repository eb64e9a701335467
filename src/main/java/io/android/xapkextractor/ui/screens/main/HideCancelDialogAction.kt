/*
 * Renders the dismiss button of the cancel-extraction dialog through E_2.o. Its click only sets
 * showCancelExtractDialog to false.
 */
package io.android.xapkextractor.ui.screens.main

import T.E_2
import X.m_2
import X.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class HideCancelDialogAction(
    private val showCancelExtractDialog: MutableState<Boolean>
) : Function2<m_2, Int, Unit> {
    override fun invoke(idx: m_2, i: Int) {
        val composer = idx as r_2
        // As in the other dialog buttons, low two bits of i equal to 2 with C() true lead to T()
        // and an early return.
        if ((i and 3) == 2 && composer.C()) {
            composer.T()
            return
        }
        composer.Z(2116519792)
        var onClickSlot = composer.N()
        // No input is compared, so the lambda is created once and captures the
        // showCancelExtractDialog held at that time.
        if (onClickSlot === Composer.Empty) {
            onClickSlot = { hideCancelDialog(showCancelExtractDialog) }
            composer.k0(onClickSlot)
        }
        val ref = onClickSlot as () -> Unit
        composer.p(false)
        E_2.o(
            ref,
            null,
            false,
            null,
            null,
            null,
            MainScreenSharedLambdas.INSTANCE.getCancelDialogDismissLabel(),
            composer,
            805306374,
            510
        )
    }

    companion object {
        fun hideCancelDialog(showCancelExtractDialog: MutableState<Boolean>) {
            showCancelExtractDialog.value = false
        }
    }
}
