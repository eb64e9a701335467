/*
 * Passes the dialog_later text to j4_2.b with the s colour read through Y_2.a and style m from
 * K4_2.a, set to FontWeight.Medium and jostFontFamily via T0.L_2.a. Apart from the string and the
 * colour, its arguments match the dialog_ok label except the last mask, which is 131066 instead of
 * 131070.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

internal object MainScreenTextButtonLabel : Function3<RowScope, X.m_2, Int, Unit> {
    override fun invoke (textButtonScope: RowScope, composer: X.m_2, changed: Int) {
        if (((changed and 17) != 16 || !(composer as X.r_2).C())) {
            val string = A4.m_2.L(composer, R.string.dialog_later)
            val typographyLocal = K4_2.a
            val composerImpl = composer as X.r_2
            j4_2.b(
                string, null, (composerImpl.j(Y_2.a) as X_2).s, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, T0.L_2.a(
                    (composerImpl.j(typographyLocal) as J4_2).m, 0L, 0L, FontWeight.Medium,
                    jostFontFamily,
                    0L, 0L, null, 16777179
                ), composer, 0, 0, 131066
            )
        } else {
            composer.T()
        }
    }
}
