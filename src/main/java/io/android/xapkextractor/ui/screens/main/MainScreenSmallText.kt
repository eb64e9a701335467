package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

internal object MainScreenSmallText : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            val string = A4.m_2.L(composer, R.string.chip_text)
            val typographyLocal = K4_2.a
            val composerImpl = composer as X.r_2
            // Style k for K4_2.a is combined with FontWeight.Normal and jostFontFamily. This call also
            // passes A4.m_2.v(20) and the flag 48, which the other labels leave at zero.
            j4_2.b(
                string, null, (composerImpl.j(Y_2.a) as X_2).s, 0L, null, null, 0L, null, A4.m_2.v(20), 0,
                false, 0, 0, T0.L_2.a(
                    (composerImpl.j(typographyLocal) as J4_2).k, 0L, 0L, FontWeight.Normal,
                    jostFontFamily,
                    0L, 0L, null, 16777179
                ), composer, 0, 48, 129018
            )
        } else {
            composer.T()
        }
    }
}
