/*
 * Lays out one row holding an icon, an 8f gap and the R.string.history_row_label text, centred
 * vertically and packed to the start. The row node is opened with d0(). It is then created or
 * reused and given its measure policy, local map, key hash and modifier through X.b_2.v. After the
 * three children are emitted, p(true) closes it, so these steps must stay in this order.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.ads.Kp

import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

internal object HistoryCardStatusRow : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        val row = androidx.compose.foundation.layout.a_2.k(
            Modifier,
            10.0f,
            6.0f
        )
        val centerVertically = Alignment.CenterVertically
        val arrangement = Arrangement.Start
        val measurePolicyFlags = 48
        val rowMeasurePolicy = z.l0_2.a(
            arrangement,
            centerVertically,
            composer,
            measurePolicyFlags
        )
        val compositeKeyHash = X.b_2.o(composer)
        val composerImpl = composer as X.r_2
        val currentCompositionLocalMap = composerImpl.l()
        val materializedModifier = j0.a_2.c(
            composer,
            row
        )
        val constructor = I0.j_2.b
        composerImpl.d0()
        // When R is set, a new node comes from the constructor I0.j_2.b; otherwise n0() is called
        // instead.
        if (composerImpl.R) {
            composerImpl.k(constructor)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, I0.j_2.f, rowMeasurePolicy)
        X.b_2.v(composer, I0.j_2.e, currentCompositionLocalMap)
        val setCompositeKeyHash = I0.j_2.g
        // The hash setter runs only for a new node, or when N() differs from the hash read at the
        // start, so an unchanged hash is not written again.
        if (composerImpl.R || composerImpl.N() != compositeKeyHash) {
            Kp.t(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        X.b_2.v(composer, I0.j_2.d, materializedModifier)
        // The icon and the label text both take field a of the Y_2.a value, so the two always
        // match.
        T.b1_2.b(
            A4.d_2.C(),
            null,
            androidx.compose.foundation.layout.d_2.k(
                Modifier,
                16f
            ),
            (composerImpl.j(Y_2.a) as X_2).a,
            composer, 432, 0)
        z.c_2.d(
            composer,
            androidx.compose.foundation.layout.d_2.o(8f)
        )
        j4_2.b(A4.m_2.L(composer, R.string.history_row_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, T0.L_2.a((composerImpl.j(K4_2.a) as J4_2).m, (composerImpl.j(Y_2.a) as X_2).a, 0L, FontWeight.Medium, jostFontFamily, 0L, 0L, null, 16777178), composer, 0, 0, 131070)
        // This closes what d0() opened, and the icon, spacer and text emitted before it end up
        // inside the row.
        composerImpl.p(true)
    }
}
