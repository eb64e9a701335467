package io.android.xapkextractor.ui.screens.main

import androidx.compose.material3.DrawerState


/**
 * Suspends until drawerState.close() returns. The body is identical to FirstDrawerStateEffect.
 */
internal suspend fun SecondDrawerStateEffect(
    drawerState: DrawerState
) {
    drawerState.close()
}
