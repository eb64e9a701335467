package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import T0.L_2
import X.m_2
import X.r_2
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.getJostFontFamily

/** Jost text in the typography's `k` style with font weight `m`. */
internal object SectionSummaryText : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val s = A4.m_2.L(composer, R.string.section_summary)
            val androidItem = K4_2.a
            val currentMi = (composer as r_2).j(androidItem)
            val localTypography = (currentMi as J4_2).k
            // Only the Jost family goes into the style. The weight FontWeight.Normal is passed to j4_2.b
            // instead, with 1572864 where the weightless Jost labels pass 0.
            val style = L_2.a(localTypography, 0L, 0L, null, getJostFontFamily(), 0L, 0L, null, 16777183)
            j4_2.b(
                s, null, 0L, 0L, FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0,
                style, composer, 1572864, 0, 131006,
            )
        } else {
            composer.T()
        }
    }
}
