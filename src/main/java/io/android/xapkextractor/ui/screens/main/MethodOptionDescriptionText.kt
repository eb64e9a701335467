/*
 * Emits the method_option_desc string through j4_2.b, passing the J4_2 `k` field as the style
 * unchanged. Unlike the section texts, it makes no L_2.a or getJostFontFamily() call.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import X.m_2
import X.r_2
import io.android.xapkextractor.R

/** Plain description text using the typography's `k` style. */
internal object MethodOptionDescriptionText : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val description = A4.m_2.L(composer, R.string.method_option_desc)
            val androidItem = K4_2.a
            val currentMi = (composer as r_2).j(androidItem)
            val localTypography = (currentMi as J4_2).k
            j4_2.b(
                description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                localTypography, composer, 0, 0, 131070,
            )
        } else {
            // Reached when `changed and 3` is 2 and C() returns true, so no text call is made.
            composer.T()
        }
    }
}
