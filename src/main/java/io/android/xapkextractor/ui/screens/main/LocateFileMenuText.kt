/*
 * Shows the literal label "Locate File" with field k of the K4_2.a style, with the font swapped
 * for jostFontFamily.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2

import io.android.xapkextractor.ui.theme.jostFontFamily

internal object LocateFileMenuText : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Unlike the resource-backed texts, this label is fixed, and the first int after composer
        // is 6 where those texts pass 0.
        j4_2.b("Locate File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, T0.L_2.a(((composer as X.r_2).j(K4_2.a) as J4_2).k, 0L, 0L, null, jostFontFamily, 0L, 0L, null, 16777183), composer, 6, 0, 131070)
    }
}
