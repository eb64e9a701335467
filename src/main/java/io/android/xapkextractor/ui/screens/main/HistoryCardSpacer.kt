package io.android.xapkextractor.ui.screens.main

internal object HistoryCardSpacer : Function3<B.c_2, X.m_2, Int, Unit> {

    override fun invoke(scope: B.c_2, composer: X.m_2, changed: Int) {
        // With the extra scope parameter the test uses 0x11; scope itself is never read.
        if ((changed and 0x11) == 0x10) {
            val composerImpl = composer as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        z.c_2.d(
            composer,
            androidx.compose.foundation.layout.d_2.e(j0.o_2.a, 4.0f)
        )
    }
}
