/*
 * Builds a 24-by-24 vector named Outlined.Info once and caches it in the shared field a.a_2.b. It
 * then passes that vector to M.j_2.b with no description, a Modifier given to d_2.k with 20F, and
 * the q colour read through Y_2.a. Later calls skip building the path while that field is
 * non-null.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import androidx.compose.ui.Modifier
import java.util.ArrayList

internal object OutlinedInfoIcon : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            var icon = a.a_2.b

            // Builds the vector once and caches it for later compositions.
            if (icon == null) {
                val builder = w0.e_2("Outlined.Info", 24F, 24F, 24F, 24F, 0L, 0, false, 96)
                val solidColor = q0.N(q0.q_2.b)
                val pathBuilder = k2.a_2(24)
                // The first two subpaths both start at x 11 and use offsets of 2. The second
                // starts at y 11 and uses 6 where the first uses 2.
                pathBuilder.K(11F, 7F)
                pathBuilder.G(2F)
                pathBuilder.V(2F)
                pathBuilder.G(-2F)
                pathBuilder.s()
                pathBuilder.K(11F, 11F)
                pathBuilder.G(2F)
                pathBuilder.V(6F)
                pathBuilder.G(-2F)
                pathBuilder.s()
                pathBuilder.K(12F, 2F)
                pathBuilder.v(6.48F, 2F, 2F, 6.48F, 2F, 12F)
                pathBuilder.O(4.48F, 10F, 10F, 10F)
                pathBuilder.O(10F, -4.48F, 10F, -10F)
                pathBuilder.N(17.52F, 2F, 12F, 2F)
                pathBuilder.s()
                // Inner subpath: starts at 12, 20 and uses 8 where the outer one, starting at 12,
                // 2, uses 10.
                pathBuilder.K(12F, 20F)
                pathBuilder.w(-4.41F, 0F, -8F, -3.59F, -8F, -8F)
                pathBuilder.O(3.59F, -8F, 8F, -8F)
                pathBuilder.O(8F, 3.59F, 8F, 8F)
                pathBuilder.O(-3.59F, 8F, -8F, 8F)
                pathBuilder.s()
                w0.e_2.a(builder, pathBuilder.i_2 as ArrayList<*>, solidColor)
                icon = builder.b()
                a.a_2.b = icon
            }

            val colorSchemeLocal = Y_2.a
            M.j_2.b(
                icon, null, androidx.compose.foundation.layout.d_2.k(Modifier, 20F),
                ((composer as X.r_2).j(colorSchemeLocal) as X_2).q, composer, 432, 0
            )
        } else {
            composer.T()
        }
    }
}
