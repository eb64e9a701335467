/*
 * Emits an icon: the value of A4.d_2.v() goes to M.j_2.b along with the section_files string and a
 * colour read through Y_2.a.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import X.m_2
import X.r_2
import io.android.xapkextractor.R

/** Icon with a content description, tinted with the colour scheme's `s` colour. */
internal object FilledFolderIcon : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            val adjust = A4.d_2.v()
            val filesTabLabel = A4.m_2.L(composer, R.string.section_files)
            val androidItem = Y_2.a
            val currentMi = (composer as r_2).j(androidItem)
            // Despite its name, this holds the X_2 field `s`, the same field the other files pass
            // as a colour.
            val localTypography = (currentMi as X_2).s
            M.j_2.b(adjust, filesTabLabel, null, localTypography, composer, 0, 4)
        } else {
            composer.T()
        }
    }
}
