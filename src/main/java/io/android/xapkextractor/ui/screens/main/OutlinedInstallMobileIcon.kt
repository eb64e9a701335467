/*
 * Emits a 32-size icon with null in the slot where FilledSortIcon passes its label, building the
 * vector on first use and storing it in b4.a_2.f. The vector receives two path lists, one from
 * each builder, each added with its own q0.N brush made from the same colour q0.q_2.b, before b()
 * produces the result. Later calls find the field already set and go straight to M.j_2.b with the
 * X_2 `a` colour.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import X.m_2
import X.r_2
import androidx.compose.ui.Modifier

/**
 * Decorative 32-size "Outlined.InstallMobile" icon tinted with the colour
 * scheme's `a` colour. The vector is built once and cached.
 */
internal object OutlinedInstallMobileIcon : Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changed: Int) {
        // Nothing is drawn only when the low two bits of `changed` equal 2 and C() is true. Every other
        // combination runs the body.
        if ((changed and 3) != 2 || !(composer as r_2).C()) {
            var icon = b4.a_2.f
            // The field is written only at the end of this block, so a throw during the build
            // leaves it null and the next call retries.
            if (icon == null) {
                val groupedPathData = w0.e_2(
                    "Outlined.InstallMobile",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L, 0, false, 96
                )
                val fillColor = q0.q_2.b
                val deviceFill = q0.N(fillColor)
                // This builder's steps contain two s() calls, so its list holds two sequences,
                // while arrowBuilder's list has one sequence made only of J() steps.
                val pathBuilder = k2.a_2(24)
                pathBuilder.K(17.0f, 18.0f)
                pathBuilder.F(7.0f)
                pathBuilder.U(6.0f)
                pathBuilder.G(7.0f)
                pathBuilder.U(4.0f)
                pathBuilder.F(7.0f)
                pathBuilder.U(3.0f)
                pathBuilder.G(7.0f)
                pathBuilder.U(1.01f)
                pathBuilder.I(7.0f, 1.0f)
                pathBuilder.v(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f)
                pathBuilder.V(18.0f)
                pathBuilder.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.G(10.0f)
                pathBuilder.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.V(-5.0f)
                pathBuilder.G(-2.0f)
                pathBuilder.U(18.0f)
                pathBuilder.s()
                pathBuilder.K(17.0f, 21.0f)
                pathBuilder.F(7.0f)
                pathBuilder.V(-1.0f)
                pathBuilder.G(10.0f)
                pathBuilder.U(21.0f)
                pathBuilder.s()
                // pathBuilder's list is added before arrowBuilder's list, and swapping the two
                // calls changes their order inside the group.
                w0.e_2.a(groupedPathData, pathBuilder.i_2 as ArrayList<*>, deviceFill)
                val arrowFill = q0.N(fillColor)
                val arrowBuilder = k2.a_2(24)
                arrowBuilder.K(18.0f, 14.0f)
                arrowBuilder.J(5.0f, -5.0f)
                arrowBuilder.J(-1.41f, -1.41f)
                arrowBuilder.J(-2.59f, 2.58f)
                arrowBuilder.J(0.0f, -7.17f)
                arrowBuilder.J(-2.0f, 0.0f)
                arrowBuilder.J(0.0f, 7.17f)
                arrowBuilder.J(-2.59f, -2.58f)
                arrowBuilder.J(-1.41f, 1.41f)
                arrowBuilder.s()
                w0.e_2.a(groupedPathData, arrowBuilder.i_2 as ArrayList<*>, arrowFill)
                icon = groupedPathData.b()
                b4.a_2.f = icon
            }
            val colors = (composer as r_2).j(Y_2.a) as X_2
            // The last two numbers here are 432 and 0, where the labelled icons pass 0 and 4.
            M.j_2.b(
                icon, null, androidx.compose.foundation.layout.d_2.k(Modifier, 32), colors.a, composer, 432, 0,
            )
        } else {
            composer.T()
        }
    }
}
