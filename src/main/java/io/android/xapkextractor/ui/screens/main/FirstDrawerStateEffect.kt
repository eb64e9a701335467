package io.android.xapkextractor.ui.screens.main

import androidx.compose.material3.DrawerState


/**
 * Suspends until drawerState.close() returns. The body is identical to SecondDrawerStateEffect.
 */
internal suspend fun FirstDrawerStateEffect(
    drawerState: DrawerState
) {
    drawerState.close()
}
