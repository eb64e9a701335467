package io.android.xapkextractor.ui.screens.main

import T.F0_2

/**
 * Suspends until drawerState.b() returns. The body is identical to FirstDrawerStateEffect.
 */
internal suspend fun SecondDrawerStateEffect(
    drawerState: F0_2
) {
    drawerState.b()
}
