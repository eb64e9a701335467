/*
 * Emits the method_option_title string through j4_2.b with the J4_2 `g` field as the style.
 * FontWeight.Medium is passed as a direct argument rather than merged through L_2.a.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import X.m_2
import X.r_2
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.R

/** Choice title with font weight `n`, using the typography's `g` style. */
internal object MethodOptionTitleText : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val choiceLabel = A4.m_2.L(composer, R.string.method_option_title)
            val androidItem = K4_2.a
            val currentMi = (composer as r_2).j(androidItem)
            val localTypography = (currentMi as J4_2).g
            // Passing a weight here comes with 1572864 and 131006, matching SectionSummaryText,
            // whereas the labels without a weight argument pass 0 and 131070.
            j4_2.b(
                choiceLabel, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                localTypography, composer, 1572864, 0, 131006,
            )
        } else {
            composer.T()
        }
    }
}
