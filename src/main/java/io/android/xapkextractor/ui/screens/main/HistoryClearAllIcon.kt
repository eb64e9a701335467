/*
 * Draws the delete icon labelled by R.string.history_delete. The "Outlined.DeleteOutline" vector
 * is built only while A4.d_2.b is null and is then stored there, so each later call reuses the
 * same object.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.R
import java.util.ArrayList

internal object HistoryClearAllIcon : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        // If the low two bits of changed are 0x2 and C() returns true, T() runs and nothing is
        // drawn.
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Builds the delete icon once and caches it
        var deleteOutline = A4.d_2.b
        if (deleteOutline == null) {
            val builder = w0.e_2("Outlined.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q0.N(q0.q_2.b)
            val path = k2.a_2(24)
            // The outline is three closed subpaths, started by K at (6, 19), (8, 9) and (15.5, 4),
            // and each is ended by s().
            path.K(6.0f, 19.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.G(8.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.I(18.0f, 7.0f)
            path.I(6.0f, 7.0f)
            path.V(12.0f)
            path.s()
            path.K(8.0f, 9.0f)
            path.G(8.0f)
            path.V(10.0f)
            path.I(8.0f, 19.0f)
            path.I(8.0f, 9.0f)
            path.s()
            path.K(15.5f, 4.0f)
            path.J(-1.0f, -1.0f)
            path.G(-5.0f)
            path.J(-1.0f, 1.0f)
            path.I(5.0f, 4.0f)
            path.V(2.0f)
            path.G(14.0f)
            path.I(19.0f, 4.0f)
            path.G(-3.5f)
            path.s()
            w0.e_2.a(builder, path.i_2 as ArrayList<*>, fill)
            deleteOutline = builder.b()
            A4.d_2.b = deleteOutline
        }
        // No modifier or tint is passed here, unlike the 20f menu icons; the trailing 0 and 12
        // match HistoryBackIcon's call.
        T.b1_2.b(
            deleteOutline,
            A4.m_2.L(composer, R.string.history_delete), null, 0L, composer, 0, 12)
    }
}
