/*
 * Draws the "more" icon labelled by R.string.history_more, passing Modifier with 20f through d_2.k
 * and field s of the Y_2.a value. The "Outlined.MoreVert" vector is built only while K0.k is null
 * and is then stored there. Every later call skips the path work and reuses that same object.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2

import androidx.compose.ui.Modifier
import com.google.android.gms.internal.play_billing.K0

import io.android.xapkextractor.R
import java.util.ArrayList

internal object HistoryCardMoreIcon : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        // Returns before any drawing when the low two bits of changed equal 0x2 and C() is true;
        // T() is called on that path.
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Builds the "more" icon once and caches it
        var moreVert = K0.k
        if (moreVert == null) {
            val builder = w0.e_2("Outlined.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q0.N(q0.q_2.b)
            val path = k2.a_2(24)
            // Three closed subpaths make up the outline. Each starts with K at x 12 and y 8, 10 or
            // 16, and each ends with s().
            path.K(12.0f, 8.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.O(-0.9f, -2.0f, -2.0f, -2.0f)
            path.O(-2.0f, 0.9f, -2.0f, 2.0f)
            path.O(0.9f, 2.0f, 2.0f, 2.0f)
            path.s()
            path.K(12.0f, 10.0f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.O(0.9f, 2.0f, 2.0f, 2.0f)
            path.O(2.0f, -0.9f, 2.0f, -2.0f)
            path.O(-0.9f, -2.0f, -2.0f, -2.0f)
            path.s()
            path.K(12.0f, 16.0f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.O(0.9f, 2.0f, 2.0f, 2.0f)
            path.O(2.0f, -0.9f, 2.0f, -2.0f)
            path.O(-0.9f, -2.0f, -2.0f, -2.0f)
            path.s()
            w0.e_2.a(builder, path.i_2 as ArrayList<*>, fill)
            moreVert = builder.b()
            K0.k = moreVert
        }
        T.b1_2.b(
            moreVert,
            A4.m_2.L(composer, R.string.history_more),
            androidx.compose.foundation.layout.d_2.k(
                Modifier,
                20f
            ),
            ((composer as X.r_2).j(Y_2.a) as X_2).s,
            composer, 384, 0)
    }
}
