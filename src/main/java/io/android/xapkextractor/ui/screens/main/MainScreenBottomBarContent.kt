/*
 * Renders the main screen's bottom navigation bar at a fixed 64 dp height on the surface-container
 * colour with 3 dp tonal elevation.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MainScreenBottomBarContent(categoryFilter: MutableState<AppCategoryFilter>) {
          NavigationBar(
              modifier = Modifier.height(64.dp),
              containerColor = MaterialTheme.colorScheme.surfaceContainer,
              tonalElevation = 3.dp
          ) {
              // Passes the shared category filter state through so the tabs can both read and
              // change it.
              MainScreenNavigationBarContent(categoryFilter)
          }
}
