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
 * Caption text in the Jost font at 14 sp with a 20 sp line height, using the
 * typography's `k` style and the colour scheme's `s` colour.
 */
internal object CardCaptionText : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val appLabel = A4.m_2.L(composer, R.string.card_caption)
            val bold = K4_2.a
            val composerImpl = composer as r_2
            val currentMi = composerImpl.j(bold)
            val typography = (currentMi as J4_2).k
            val jost = getJostFontFamily()
            // This uses weight FontWeight.Normal, where the title in CardTitleText uses FontWeight.Medium.
            val mergedStyle = L_2.a(typography, 0L, A4.m_2.v(14), FontWeight.Normal, jost, 0L, 0L, null, 16777177)
            // The 20 sp line height goes to j4_2.b as its own argument, not into mergedStyle. The
            // trailing integers here also differ from the siblings' 0 and 131066.
            val lineHeight = A4.m_2.v(20)
            val colors = composerImpl.j(Y_2.a) as X_2
            j4_2.b(
                appLabel, null, colors.s, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0,
                mergedStyle, composer, 0, 48, 129018,
            )
        } else {
            composer.T()
        }
    }
}
