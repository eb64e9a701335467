/*
 * Draws the undo icon centered inside a single layout node, tinted with the color given at
 * construction and labeled with the undo_selection string. The vector is built on first use and
 * stored in A0.c_2.c, so later calls reuse it.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.Kp
import io.android.xapkextractor.R

internal class MainScreenUndoIconLambda(
    private val undoContentColor: Long
) : (X.m_2, Int) -> Unit {

    override fun invoke(composer: X.m_2, changed: Int) {
        // The skip applies only when the low two bits of changed equal 2 and C() returns true. In
        // that case T() is called and nothing is drawn.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.C()) {
                skippingComposer.T()
                return
            }
        }
        val alignment = Alignment.Center
        val contentColor = undoContentColor
        val measurePolicy = z.o_2.d(alignment, false)
        // The hash is compared further down so that it is written again only when R is set or the
        // stored value differs.
        val compoundKeyHash = X.b_2.o(composer)
        val composerImpl = composer as X.r_2
        val localMap = composerImpl.l()
        val baseModifier = Modifier
        val modifier = j0.a_2.c(composer, baseModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, I0.j_2.f, measurePolicy)
        X.b_2.v(composer, I0.j_2.e, localMap)
        val setCompoundKeyHash = I0.j_2.g
        if (composerImpl.R || composerImpl.N() != compoundKeyHash) {
            Kp.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
        }
        X.b_2.v(composer, I0.j_2.d, modifier)
        // Build the undo vector icon once and cache it
        var undoIcon = A0.c_2.c
        // Only the first call that finds the shared field null builds the path. Every later call
        // reuses the stored vector, so changes to the path commands need that field to start out
        // null.
        if (undoIcon == null) {
            val builder = w0.e_2("Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q0.N(q0.q_2.b)
            val path = k2.a_2(24)
            path.K(12.5f, 8.0f)
            path.w(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f)
            path.I(2.0f, 7.0f)
            path.V(9.0f)
            path.G(9.0f)
            path.J(-3.62f, -3.62f)
            path.w(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
            path.w(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f)
            path.J(2.37f, -0.78f)
            path.v(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f)
            path.s()
            w0.e_2.a(builder, path.i_2, fill)
            undoIcon = builder.b()
            A0.c_2.c = undoIcon
        }
        // 22f is passed with the base Modifier to size the icon, and the content description comes
        // from R.string.undo_selection.
        M.j_2.b(undoIcon, A4.m_2.L(composer, R.string.undo_selection), androidx.compose.foundation.layout.d_2.k(baseModifier, 22f),
            contentColor, composer, 384, 0)
        composerImpl.p(true)
    }
}
