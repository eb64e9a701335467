/*
 * Passes four things to M.j_2.b: the vector from A0.c_2.r(), no description, the Modifier given to
 * d_2.k with 20F, and the w colour read through Y_2.a. This happens unless the changed/C() test
 * sends control to T().
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import androidx.compose.ui.Modifier

internal object MainScreenThemedIcon : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            val icon = A0.c_2.r()
            val modifier = Modifier
            val colorSchemeLocal = Y_2.a
            M.j_2.b(
                icon, null, androidx.compose.foundation.layout.d_2.k(modifier, 20F),
                ((composer as X.r_2).j(colorSchemeLocal) as X_2).w, composer, 432, 0
            )
        } else {
            composer.T()
        }
    }
}
