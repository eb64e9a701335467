package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import T0.L_2
import X.m_2
import X.r_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.getJostFontFamily

/** Text button label in the Jost font, using the typography's `m` style. */
internal object MethodDetailsButtonLabel : Function3<RowScope, m_2?, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: m_2?, changed: Int) {
        // buttonScope is unused. Only bits 0 and 4 of `changed`, together with C(), decide whether the text is
        // emitted.
        if ((changed and 0b10001) != 0b10000 || !(composer as r_2).C()) {
            val dialogDescription = A4.m_2.L(composer, R.string.method_dialog_desc)
            val androidItem = K4_2.a
            val currentMi = (composer as r_2).j(androidItem)
            val localTypography = (currentMi as J4_2).m
            val jost = getJostFontFamily()
            // Apart from the string resource, this call matches CrossPromoConfirmLabel. Change both
            // together if the labels should keep matching.
            j4_2.b(
                dialogDescription, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                L_2.a(localTypography, 0L, 0L, FontWeight.Medium, jost, 0L, 0L, null, 16777179), composer, 0, 0, 131070,
            )
        } else {
            composer.T()
        }
    }
}
