/*
 * Passes the main_headline text to j4_2.b with FontWeight.Medium as a direct argument and style g
 * from the value read for K4_2.a, given jostFontFamily through T0.L_2.a. The text gets a modifier
 * from a_2.n whose first float is 12F and whose others are 0F.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

internal object MainScreenHeadlineText : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            val string = A4.m_2.L(composer, R.string.main_headline)
            val modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 12F, 0F, 0F, 0F, 14)
            val typographyLocal = K4_2.a
            j4_2.b(
                string, modifier, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                T0.L_2.a(
                    ((composer as X.r_2).j(typographyLocal) as J4_2).g, 0L, 0L, null, jostFontFamily, 0L, 0L, null,
                    16777183
                ), composer, 1572912, 0, 131004
            )
        } else {
            composer.T()
        }
    }
}
