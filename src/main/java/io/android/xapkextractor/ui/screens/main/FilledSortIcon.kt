/*
 * Emits a sort icon whose vector is stored in the static field y2.a_2.b. On the first call that
 * field is null, so the vector is assembled from one path builder holding three step sequences,
 * each ending in s(), and then saved. Later calls skip straight to M.j_2.b with the sort string
 * and the X_2 `s` colour.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import X.m_2
import X.r_2
import io.android.xapkextractor.R

/**
 * "Filled.Sort" icon with a content description, tinted with the colour
 * scheme's `s` colour. The vector is built once and cached.
 */
internal object FilledSortIcon : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            var icon = y2.a_2.b
            // The field is written only after b() returns, so if the build throws, it stays null
            // and the next call tries again.
            if (icon == null) {
                val groupedPathData = w0.e_2(
                    "Filled.Sort",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L, 0, false, 96
                )
                val fillBrush = q0.N(q0.q_2.b)
                val pathBuilder = k2.a_2(24)
                pathBuilder.K(3.0f, 18.0f)
                pathBuilder.G(6.0f)
                pathBuilder.V(-2.0f)
                pathBuilder.I(3.0f, 16.0f)
                pathBuilder.V(2.0f)
                pathBuilder.s()
                pathBuilder.K(3.0f, 6.0f)
                pathBuilder.V(2.0f)
                pathBuilder.G(18.0f)
                pathBuilder.I(21.0f, 6.0f)
                pathBuilder.I(3.0f, 6.0f)
                pathBuilder.s()
                pathBuilder.K(3.0f, 13.0f)
                pathBuilder.G(12.0f)
                pathBuilder.V(-2.0f)
                pathBuilder.I(3.0f, 11.0f)
                pathBuilder.V(2.0f)
                pathBuilder.s()
                val pathData = pathBuilder.i_2
                // Only pathBuilder.i_2 is read back here, and the cast throws ClassCastException
                // if it is not an ArrayList.
                w0.e_2.a(groupedPathData, pathData as ArrayList<*>, fillBrush)
                val result = groupedPathData.b()
                y2.a_2.b = result
                icon = result
            }
            val sortFilesLabel = A4.m_2.L(composer, R.string.sort)
            val androidItem = Y_2.a
            val currentMi = (composer as r_2).j(androidItem)
            M.j_2.b(icon, sortFilesLabel, null, (currentMi as X_2).s, composer, 0, 4)
        } else {
            composer.T()
        }
    }
}
