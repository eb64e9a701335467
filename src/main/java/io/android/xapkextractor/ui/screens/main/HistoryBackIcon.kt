/*
 * Draws the back icon labelled by R.string.history_back. Its vector is built on the first call and
 * stored in A0.c_2.a, so later calls reuse it.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.R
import java.util.ArrayList

internal object HistoryBackIcon : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        // When the low two bits of changed are 0x2 and C() returns true, T() is called and the
        // method returns without drawing anything.
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Builds the back arrow icon once and caches it
        var arrowBack = A0.c_2.a
        if (arrowBack == null) {
            val builder = w0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = q0.N(q0.q_2.b)
            val path = k2.a_2(24)
            path.K(20.0f, 11.0f)
            path.F(7.83f)
            path.J(5.59f, -5.59f)
            path.I(12.0f, 4.0f)
            path.J(-8.0f, 8.0f)
            path.J(8.0f, 8.0f)
            path.J(1.41f, -1.41f)
            path.I(7.83f, 13.0f)
            path.F(20.0f)
            path.V(-2.0f)
            path.s()
            // The command list, in the order added above, is attached to the builder with the q0.N
            // fill before b() produces the vector.
            w0.e_2.a(builder, path.i_2 as ArrayList<*>, fill)
            arrowBack = builder.b()
            A0.c_2.a = arrowBack
        }
        T.b1_2.b(
            arrowBack,
            A4.m_2.L(composer, R.string.history_back), null, 0L, composer, 0, 12)
    }
}
