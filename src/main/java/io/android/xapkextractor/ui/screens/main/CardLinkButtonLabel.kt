package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2
import T0.L_2
import X.m_2
import X.r_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.getJostFontFamily

/**
 * Text button label in the Jost font. It uses the typography's `m` style and
 * the colour scheme's `s` colour.
 */
internal object CardLinkButtonLabel : Function3<RowScope, m_2?, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: m_2?, changed: Int) {
        // Skip when the composer reports nothing changed.
        if ((changed and 0b10001) != 0b10000 || !(composer as r_2).C()) {
            val append = A4.m_2.L(composer, R.string.card_link)
            val bold = K4_2.a
            val composerImpl = composer as r_2
            val currentMi = composerImpl.j(bold)
            val typography = (currentMi as J4_2).m
            // getJostFontFamily() is called on every pass through the body, so mergedStyle is
            // rebuilt each time.
            val jost = getJostFontFamily()
            val mergedStyle = L_2.a(typography, 0L, 0L, FontWeight.Medium, jost, 0L, 0L, null, 16777179)
            j4_2.b(
                append, null, (composerImpl.j(Y_2.a) as X_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                mergedStyle, composer, 0, 0, 131066,
            )
        } else {
            composer.T()
        }
    }
}
