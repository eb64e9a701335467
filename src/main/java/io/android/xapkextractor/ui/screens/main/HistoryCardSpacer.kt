/*
 * Emits one spacer built from Modifier and 4.0f as the body of a lazy item; scope is never read.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

internal object HistoryCardSpacer : Function3<LazyItemScope, X.m_2, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: X.m_2, changed: Int) {
        // The early return here tests mask 0x11 against 0x10, not the 0x3 and 0x2 pair used by the
        // two-argument entries.
        if ((changed and 0x11) == 0x10) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        z.c_2.d(
            composer,
            androidx.compose.foundation.layout.d_2.e(Modifier, 4.0f)
        )
    }
}
