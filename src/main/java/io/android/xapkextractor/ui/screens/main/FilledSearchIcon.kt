/*
 * Builds a 24-by-24 vector named Filled.Search once, caches it in the shared field b4.a_2.d, and
 * passes it with the section_search string and the s colour read through Y_2.a to M.j_2.b. As a
 * Function2 over the composer and a changed mask, it holds no state besides that field.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import io.android.xapkextractor.R
import java.util.ArrayList

internal object FilledSearchIcon : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        // Example: changed = 0 gives 0 != 2, so the body runs without calling C(). With changed =
        // 2, C() decides, and a true result leads only to T().
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            var icon = b4.a_2.d

            // Builds the vector once and caches it for later compositions.
            if (icon == null) {
                val builder = w0.e_2("Filled.Search", 24F, 24F, 24F, 24F, 0L, 0, false, 96)
                val solidColor = q0.N(q0.q_2.b)
                val pathBuilder = k2.a_2(24)
                pathBuilder.K(15.5F, 14F)
                pathBuilder.G(-0.79F)
                pathBuilder.J(-0.28F, -0.27F)
                pathBuilder.v(15.41F, 12.59F, 16F, 11.11F, 16F, 9.5F)
                pathBuilder.v(16F, 5.91F, 13.09F, 3F, 9.5F, 3F)
                pathBuilder.N(3F, 5.91F, 3F, 9.5F)
                pathBuilder.N(5.91F, 16F, 9.5F, 16F)
                pathBuilder.w(1.61F, 0F, 3.09F, -0.59F, 4.23F, -1.57F)
                pathBuilder.J(0.27F, 0.28F)
                pathBuilder.V(0.79F)
                pathBuilder.J(5F, 4.99F)
                pathBuilder.I(20.49F, 19F)
                pathBuilder.J(-4.99F, -5F)
                pathBuilder.s()
                // In the second subpath, every coordinate lies between 5 and 14 around 9.5, 9.5.
                pathBuilder.K(9.5F, 14F)
                pathBuilder.v(7.01F, 14F, 5F, 11.99F, 5F, 9.5F)
                pathBuilder.N(7.01F, 5F, 9.5F, 5F)
                pathBuilder.N(14F, 7.01F, 14F, 9.5F)
                pathBuilder.N(11.99F, 14F, 9.5F, 14F)
                pathBuilder.s()
                // The cast throws ClassCastException if i_2 holds anything but an ArrayList.
                w0.e_2.a(builder, pathBuilder.i_2 as ArrayList<*>, solidColor)
                icon = builder.b()
                b4.a_2.d = icon
            }

            val string = A4.m_2.L(composer, R.string.section_search)
            val colorSchemeLocal = Y_2.a
            M.j_2.b(
                icon, string, null,
                ((composer as X.r_2).j(colorSchemeLocal) as X_2).s, composer, 0, 4
            )
        } else {
            composer.T()
        }
    }
}
