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
 * Title text in the Jost font at 18 sp, using the typography's `h` style and
 * the colour scheme's `q` colour.
 */
internal object CardTitleText : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        // Nothing is drawn when `changed and 3` equals 2 and C() is true.
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val appLabel = A4.m_2.L(composer, R.string.card_title)
            val bold = K4_2.a
            val composerImpl = composer as r_2
            val currentMi = composerImpl.j(bold)
            val typography = (currentMi as J4_2).h
            val jost = getJostFontFamily()
            // A4.m_2.v(18) supplies the 18 sp size. The Jost family and weight FontWeight.Medium are then
            // applied on top of the `h` style.
            val mergedStyle = L_2.a(typography, 0L, A4.m_2.v(18), FontWeight.Medium, jost, 0L, 0L, null, 16777177)
            val colors = composerImpl.j(Y_2.a) as X_2
            j4_2.b(
                appLabel, null, colors.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                mergedStyle, composer, 0, 0, 131066,
            )
        } else {
            composer.T()
        }
    }
}
