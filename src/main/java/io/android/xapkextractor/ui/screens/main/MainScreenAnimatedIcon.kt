/*
 * Passes four things to M.j_2.b: the vector from y2.a_2.w(), no description, the Modifier given to
 * d_2.k with 20F, and the b colour read through Y_2.a. It takes an AnimatedVisibilityScope
 * receiver and makes this call on every invocation, whatever changed holds.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier

internal object MainScreenAnimatedIcon : Function3<AnimatedVisibilityScope, X.m_2, Int, Unit> {
    override fun invoke (animatedVisibilityScope: AnimatedVisibilityScope, composer: X.m_2, changed: Int) {
        val icon = y2.a_2.w()
        val modifier = Modifier
        val colorSchemeLocal = Y_2.a
        M.j_2.b(
            icon, null, androidx.compose.foundation.layout.d_2.k(modifier, 20F),
            ((composer as X.r_2).j(colorSchemeLocal) as X_2).b, composer, 432, 0
        )
    }
}
