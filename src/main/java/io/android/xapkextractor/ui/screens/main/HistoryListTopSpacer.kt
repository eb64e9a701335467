package io.android.xapkextractor.ui.screens.main

internal object HistoryListTopSpacer : Function3<B.c_2, X.m_2, Int, Unit> {

    override fun invoke(scope: B.c_2, composer: X.m_2, changed: Int) {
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
            androidx.compose.foundation.layout.d_2.e(j0.o_2.a, 16.0f)
        )
    }
}
