package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2
import T0.L_2
import X.m_2
import X.r_2
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.getJostFontFamily

/**
 * Jost text in the typography's `h` style, drawn with the colour scheme's `s`
 * colour at half alpha.
 */
internal object SectionSourceText : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val sourceLabel = A4.m_2.L(composer, R.string.section_source)
            val androidItem = K4_2.a
            val composerImpl = composer as r_2
            val currentMi = composerImpl.j(androidItem)
            val localTypography = (currentMi as J4_2).h
            val jost = getJostFontFamily()
            // Weight FontWeight.Normal and the Jost family go over the `h` style. Unlike
            // CardTitleText, no size is passed.
            val mergedStyle = L_2.a(localTypography, 0L, 0L, FontWeight.Normal, jost, 0L, 0L, null, 16777179)
            val colors = composerImpl.j(Y_2.a) as X_2
            // The half-alpha colour is computed from colors.s on every call, so it follows the
            // current scheme.
            j4_2.b(
                sourceLabel, null, q0.q_2.b(colors.s, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                mergedStyle, composer, 0, 0, 131066,
            )
        } else {
            composer.T()
        }
    }
}
