/*
 * Builds a layout from l0_2.a with Arrangement.Start and Alignment.CenterVertically. Inside it go
 * a cached 24-by-24 Filled.Favorite vector with a fixed tint, a z.c_2.d call given d_2.o(10F), and
 * the favorite_text string in style h with FontWeight.Medium and jostFontFamily. The layout, the
 * value from l(), the hash from X.b_2.o and the modifier from j0.a_2.c are gathered first. After
 * the node branch they are handed to X.b_2.v under keys from I0.j_2. Every child is emitted
 * between d0() and p(true), so new children belong before p(true).
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.j4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.ads.Kp
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily
import java.util.ArrayList
import z.l0_2

internal object MainScreenFavoriteRow : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            val alignment = Alignment.CenterVertically
            val layout = l0_2.a(Arrangement.Start, alignment, composer, 48)
            // The hash is taken before d0(), so the check further down compares N() against the
            // value from this same pass.
            val hash = X.b_2.o(composer)
            val composerImpl = composer as X.r_2
            val current = composerImpl.l()
            val modifier = j0.a_2.c(composer, Modifier)
            val nodeFactory = I0.j_2.b
            composerImpl.d0()

            // Creates the row's layout node on first composition, reuses it afterwards.
            if (composerImpl.R) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }

            X.b_2.v(composer, I0.j_2.f, layout)
            X.b_2.v(composer, I0.j_2.e, current)
            val setKeyHash = I0.j_2.g

            // Runs whenever R is true, as in the branch above, and also when N() returns something
            // other than hash. A later pass with an unchanged hash therefore skips Kp.t.
            if (composerImpl.R || composerImpl.N() != hash) {
                Kp.t(hash, composerImpl, hash, setKeyHash)
            }

            X.b_2.v(composer, I0.j_2.d, modifier)
            var icon = X2.a_2.c

            // Builds the vector once and caches it for later compositions.
            if (icon == null) {
                val builder = w0.e_2("Filled.Favorite", 24F, 24F, 24F, 24F, 0L, 0, false, 96)
                val solidColor = q0.N(q0.q_2.b)
                val pathBuilder = k2.a_2(24)
                pathBuilder.K(12F, 21.35F)
                pathBuilder.J(-1.45F, -1.32F)
                pathBuilder.v(5.4F, 15.36F, 2F, 12.28F, 2F, 8.5F)
                pathBuilder.v(2F, 5.42F, 4.42F, 3F, 7.5F, 3F)
                pathBuilder.w(1.74F, 0F, 3.41F, 0.81F, 4.5F, 2.09F)
                pathBuilder.v(13.09F, 3.81F, 14.76F, 3F, 16.5F, 3F)
                pathBuilder.v(19.58F, 3F, 22F, 5.42F, 22F, 8.5F)
                pathBuilder.w(0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F)
                // Repeats the first point, 12, 21.35, before s().
                pathBuilder.I(12F, 21.35F)
                pathBuilder.s()
                w0.e_2.a(builder, pathBuilder.i_2 as ArrayList<*>, solidColor)
                icon = builder.b()
                X2.a_2.c = icon
            }

            // A literal colour value, not a field read through Y_2.a, so this tint stays the same
            // whatever Y_2.a provides.
            val tint = q0.I_2.d(4294922834L)
            M.j_2.b(
                icon, null, androidx.compose.foundation.layout.d_2.k(Modifier, 24F), tint,
                composer, 3504, 0
            )
            z.c_2.d(composer, androidx.compose.foundation.layout.d_2.o(10F))
            val string = A4.m_2.L(composer, R.string.favorite_text)
            // Besides style h, this passes A4.m_2.v(18) in the third slot of T0.L_2.a, a slot the
            // button labels leave at 0L.
            j4_2.b(
                string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, T0.L_2.a(
                    (composerImpl.j(K4_2.a) as J4_2).h, 0L, A4.m_2.v(18), 
                    FontWeight.Medium, jostFontFamily, 0L, 0L, null, 16777177
                ), composer, 0, 0, 131070
            )
            composerImpl.p(true)
        } else {
            composer.T()
        }
    }
}
