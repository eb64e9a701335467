/*
 * Passes the dialog_ok text to j4_2.b with style m from the value read for K4_2.a, set to
 * FontWeight.Medium and jostFontFamily through T0.L_2.a. The RowScope receiver lets it go wherever
 * a RowScope content function is expected.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

internal object MainScreenButtonLabel : Function3<RowScope, X.m_2, Int, Unit> {
    override fun invoke (buttonScope: RowScope, composer: X.m_2, changed: Int) {
        // Mask 17 tests bits 0 and 4. With changed = 16, C() decides; with 17 or 0, the body runs
        // directly.
        if (((changed and 17) != 16 || !(composer as X.r_2).C())) {
            val string = A4.m_2.L(composer, R.string.dialog_ok)
            val typographyLocal = K4_2.a
            j4_2.b(
                string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, T0.L_2.a(
                    ((composer as X.r_2).j(typographyLocal) as J4_2).m, 0L, 0L, FontWeight.Medium,
                    jostFontFamily, 0L, 0L, null, 16777179
                ), composer, 0, 0, 131070
            )
        } else {
            composer.T()
        }
    }
}
