package io.android.xapkextractor.ui.screens.main

import T.F0_2

/**
 * Suspends until drawerState.b() returns. The body is identical to SecondDrawerStateEffect.
 */
internal suspend fun FirstDrawerStateEffect(
    drawerState: F0_2
) {
    drawerState.b()
}
