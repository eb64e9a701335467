/*
 * Suspends until the drawer has fully opened, so callers need a coroutine.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.material3.DrawerState

internal suspend fun openDrawer(drawerState: DrawerState) { drawerState.open() }
