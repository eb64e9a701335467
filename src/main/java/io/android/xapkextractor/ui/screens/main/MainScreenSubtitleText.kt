/*
 * Passes the page_subtitle text to j4_2.b with the w colour read through Y_2.a, FontWeight.Medium
 * as a direct argument, and style k from K4_2.a unchanged. Unlike the headline, it sets no font
 * family.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R

internal object MainScreenSubtitleText : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            val string = A4.m_2.L(composer, R.string.page_subtitle)
            val typographyLocal = K4_2.a
            val composerImpl = composer as X.r_2
            j4_2.b(
                string, null, (composerImpl.j(Y_2.a) as X_2).w, 0L,
                FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.j(typographyLocal) as J4_2).k, composer, 1572864,
                0, 131002
            )
        } else {
            composer.T()
        }
    }
}
