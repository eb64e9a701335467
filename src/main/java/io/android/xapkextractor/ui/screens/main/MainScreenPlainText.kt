/*
 * Passes the page_text string to j4_2.b with style k from the value read for K4_2.a, used as is.
 * There is no T0.L_2.a change of weight or font family, and no colour or modifier.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import io.android.xapkextractor.R

internal object MainScreenPlainText : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            val string = A4.m_2.L(composer, R.string.page_text)
            val typographyLocal = K4_2.a
            j4_2.b(
                string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, ((composer as X.r_2).j(typographyLocal) as J4_2).k, composer, 0, 0, 131070
            )
        } else {
            composer.T()
        }
    }
}
