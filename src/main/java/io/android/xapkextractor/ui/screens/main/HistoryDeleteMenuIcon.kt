/*
 * Draws the image returned by A0.c_2.r() with no description, Modifier with 20f through d_2.k, and
 * field w of the Y_2.a value. The image is fetched on every call, and no field caches it here.
 */
package io.android.xapkextractor.ui.screens.main

import T.X_2
import T.Y_2
import androidx.compose.ui.Modifier

internal object HistoryDeleteMenuIcon : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 0x3) == 0x2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        T.b1_2.b(
            A0.c_2.r(),
            null,
            androidx.compose.foundation.layout.d_2.k(
                Modifier,
                20f
            ),
            ((composer as X.r_2).j(Y_2.a) as X_2).w,
            composer, 432, 0)
    }
}
