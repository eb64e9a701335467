package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

internal object HistoryListTopSpacer : Function3<LazyItemScope, X.m_2, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: X.m_2, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Same shape as HistoryCardSpacer but with 16.0f instead of 4.0f; scope is never read.
        z.c_2.d(
            composer,
            androidx.compose.foundation.layout.d_2.e(Modifier, 16.0f)
        )
    }
}
