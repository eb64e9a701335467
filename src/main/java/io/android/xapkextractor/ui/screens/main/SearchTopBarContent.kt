/*
 * Fills the actions row of the search top bar with one icon button and then z.c_2.d with d_2.o(4).
 * Clicking runs a ViewModelStateThunk that holds the view model and the isSearching flag.
 * actionsScope is never used.
 */
package io.android.xapkextractor.ui.screens.main

import X.m_2
import X.r_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SearchTopBarContent(
    private val viewModel: MainViewModel,
    private val isSearching: MutableState<Boolean>,
) : Function3<RowScope, m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        actionsScope: RowScope,
        composer: m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        val composerImpl = composer as r_2
        // The click handler is rebuilt only when h returns true for viewModel or N yields
        // Composer.Empty. isSearching is captured but never compared, so a new holder alone does
        // not rebuild it.
        composerImpl.Z(-2002575718)
        val viewModelChanged = composerImpl.h(viewModel)
        var closeCallback = composerImpl.N()
        if (viewModelChanged || closeCallback === Composer.Empty) {
            closeCallback = ViewModelStateThunk(viewModel, isSearching, 0)
            composerImpl.k0(closeCallback)
        }
        val onCloseSearch = closeCallback as () -> Unit
        composerImpl.p(false)
        // The button gets only the click handler and the shared closeSearchIcon. Every other
        // position is null or false.
        T.E_2.g(
            onCloseSearch,
            null,
            false,
            null,
            null,
            MainScreenSharedLambdas.closeSearchIcon,
            composerImpl,
            1572864,
            62,
        )
        z.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.o(4))
    }
}
