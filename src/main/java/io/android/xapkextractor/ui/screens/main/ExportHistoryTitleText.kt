/*
 * Shows the export history title as a single text element taken from R.string.history_title.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2

import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

internal object ExportHistoryTitleText : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // The style copies field g of the K4_2.a value, replacing the third argument with
        // A4.m_2.v(22), the weight with FontWeight.Medium and the font with jostFontFamily.
        j4_2.b(A4.m_2.L(composer, R.string.history_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, T0.L_2.a(((composer as X.r_2).j(K4_2.a) as J4_2).g, 0L, A4.m_2.v(22), FontWeight.Medium, jostFontFamily, 0L, 0L, null, 16777177), composer, 0, 0, 131070)
    }
}
