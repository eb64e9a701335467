/*
 * Draws the "Outlined.Folder" vector with no description, Modifier with 20f, and field a of the
 * Y_2.a value. The vector is built on the first call that finds X2.a_2.d null and is stored there,
 * so later calls reuse it.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2

import androidx.compose.ui.Modifier
import java.util.ArrayList

internal object LocateFileMenuIcon : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        // When the low two bits of changed are 0x2 and C() returns true, T() is called and the
        // method returns early.
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Builds the folder icon once and caches it
        var folder = X2.a_2.d
        if (folder == null) {
            val builder = w0.e_2("Outlined.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q0.N(q0.q_2.b)
            val path = k2.a_2(24)
            // Two subpaths form the outline. One begins with K at (9.17, 6) and the other with K
            // at (10, 4), and only the second ends with s().
            path.K(9.17f, 6.0f)
            path.J(2.0f, 2.0f)
            path.F(20.0f)
            path.V(10.0f)
            path.F(4.0f)
            path.U(6.0f)
            path.G(5.17f)
            path.K(10.0f, 4.0f)
            path.F(4.0f)
            path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.I(2.0f, 18.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.G(16.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.U(8.0f)
            path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.G(-8.0f)
            path.J(-2.0f, -2.0f)
            path.s()
            w0.e_2.a(builder, path.i_2 as ArrayList<*>, fill)
            folder = builder.b()
            X2.a_2.d = folder
        }
        T.b1_2.b(
            folder,
            null,
            androidx.compose.foundation.layout.d_2.k(
                Modifier,
                20f
            ),
            ((composer as X.r_2).j(Y_2.a) as X_2).a,
            composer, 432, 0)
    }
}
