/*
 * Renders a circle-shaped button for the cross-promotion dialog. Its companion holds the action
 * that dismisses the dialog and opens another app's store listing. The click lambda comes from
 * MainScreenFactoryThunk, which is given a lambda that calls onDismiss, the int 1 and context. The
 * lambda is rebuilt when onDismiss or context changes.
 */
package io.android.xapkextractor.ui.screens.main

import T.E_2
import T.L_2
import T.X_2
import T.Y_2
import X.m_2
import X.r_2
import android.content.Context
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer

internal class CrossPromoDialogContent(
    private val onDismiss: () -> Unit,
    private val context: Context
) : Function2<m_2, Int, Unit> {
    override fun invoke(idx: m_2, i: Int) {
        val composer = idx as r_2
        if ((i and 3) == 2 && composer.C()) {
            composer.T()
            return
        }
        composer.Z(1368943244)
        val changed = composer.f(onDismiss) or composer.h(context)
        var onClickSlot = composer.N()
        if (changed || onClickSlot === Composer.Empty) {
            onClickSlot = MainScreenFactoryThunk({ this.onDismiss() }, 1, this.context)
            composer.k0(onClickSlot)
        }
        val onClick = onClickSlot as () -> Unit
        composer.p(false)
        E_2.b(
            onClick,
            null,
            false,
            CircleShape,
            L_2.a((composer.j(Y_2.a) as X_2).a, 0L, composer, 14),
            null,
            null,
            MainScreenSharedLambdas.INSTANCE.getCrossPromoConfirmLabel(),
            composer,
            805306368,
            486
        )
    }

    companion object {
        fun dismissAndOpenStore(onDismiss: () -> Unit, context: Context) {
            // onDismiss runs first, so the dialog is told to close whether or not a store page can
            // be opened.
            onDismiss.invoke()
            try {
                val marketIntent = android.content.Intent(
                    "android.intent.action.VIEW",
                    android.net.Uri.parse("market://details?id=io.android.apkconverter")
                ).apply { flags = 268435456 }
                context.startActivity(marketIntent)
            } catch (e: Exception) {
                val webIntent = android.content.Intent(
                    "android.intent.action.VIEW",
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=io.android.apkconverter")
                ).apply { flags = 268435456 }
                context.startActivity(webIntent)
            }
        }
    }
}
