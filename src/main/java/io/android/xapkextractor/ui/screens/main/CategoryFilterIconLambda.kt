/*
 * Chooses and draws the icon for the category chip. It shows a filled person when the filter state
 * reads USER and an outlined person otherwise, and hands the icon with the user_apps string to
 * M.j_2.b. Each variant is built from path data only on first use and stored in a static field
 * (a.a_2.a or y2.a_2.d), so later passes reuse the same ImageVector. The filter is read on every
 * call to invoke, so a change in categoryFilter switches the icon on the next pass.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import io.android.xapkextractor.R

internal class CategoryFilterIconLambda(
    private val categoryFilter: MutableState<AppCategoryFilter>
) : Function2<X.m_2, Int, Unit> {

    override operator fun invoke(args: X.m_2, pos: Int) {
        // This is the same gate as the chip: only when the two low bits of pos equal 2 and C()
        // returns true does it call T() and return without drawing.
        if ((pos and 3) == 2) {
            val composerImpl = args as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        var personIcon: ImageVector?
        if (readCategoryFilter(categoryFilter) == AppCategoryFilter.USER) {
            // Null means the filled variant has not been built yet in this process. Once built,
            // the vector is written back to the same field.
            personIcon = a.a_2.a
            if (personIcon == null) {
                val builder = w0.e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = q0.N(q0.q_2.b)
                val pathBuilder = k2.a_2(24)
                pathBuilder.K(12.0f, 12.0f)
                pathBuilder.w(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                pathBuilder.O(-1.79f, -4.0f, -4.0f, -4.0f)
                pathBuilder.O(-4.0f, 1.79f, -4.0f, 4.0f)
                pathBuilder.O(1.79f, 4.0f, 4.0f, 4.0f)
                pathBuilder.s()
                pathBuilder.K(12.0f, 14.0f)
                pathBuilder.w(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                pathBuilder.V(2.0f)
                pathBuilder.G(16.0f)
                pathBuilder.V(-2.0f)
                pathBuilder.w(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                pathBuilder.s()
                w0.e_2.a(builder, pathBuilder.i_2, fill)
                personIcon = builder.b()
                a.a_2.a = personIcon
            }
        } else {
            personIcon = y2.a_2.d
            if (personIcon == null) {
                val builder = w0.e_2("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = q0.N(q0.q_2.b)
                val pathBuilder = k2.a_2(24)
                val path = pathBuilder.i_2
                pathBuilder.K(12.0f, 6.0f)
                pathBuilder.w(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                pathBuilder.O(-0.9f, 2.0f, -2.0f, 2.0f)
                pathBuilder.O(-2.0f, -0.9f, -2.0f, -2.0f)
                pathBuilder.O(0.9f, -2.0f, 2.0f, -2.0f)
                // Nodes can be added straight to the builder's list i_2. This relative move starts
                // a new subpath 10 units below the current point.
                path.add(PathNode.RelativeMoveTo(0.0f, 10.0f))
                pathBuilder.w(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f)
                pathBuilder.I(6.0f, 18.0f)
                pathBuilder.w(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)
                // This moves 12 units back up to start the next contour.
                path.add(PathNode.RelativeMoveTo(0.0f, -12.0f))
                pathBuilder.v(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
                pathBuilder.O(1.79f, 4.0f, 4.0f, 4.0f)
                pathBuilder.O(4.0f, -1.79f, 4.0f, -4.0f)
                pathBuilder.O(-1.79f, -4.0f, -4.0f, -4.0f)
                pathBuilder.s()
                pathBuilder.K(12.0f, 14.0f)
                pathBuilder.w(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                pathBuilder.V(2.0f)
                pathBuilder.G(16.0f)
                pathBuilder.V(-2.0f)
                pathBuilder.w(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                pathBuilder.s()
                w0.e_2.a(builder, path, fill)
                personIcon = builder.b()
                y2.a_2.d = personIcon
            }
        }
        M.j_2.b(
            personIcon,
            A4.m_2.L(args, R.string.user_apps),
            null,
            0L,
            args,
            0,
            12
        )
    }
}
