/*
 * Builds the bottom bar's two category tabs, one for user apps and one for system apps, sharing
 * one colour set. Each tab is selected when categoryFilter equals its category. Click handlers are
 * created through remember, so each tab keeps the same function object across recompositions.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
          fun RowScope.MainScreenNavigationBarContent(categoryFilter: MutableState<AppCategoryFilter>) {
              // Selected icons use onPrimaryContainer over a primaryContainer indicator.
              // Unselected icons use onSurface at 40% alpha.
              val itemColors = NavigationBarItemDefaults.colors(
                  selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                          indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                          unselectedIconColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                      )
				  NavigationBarItem(
								  selected = categoryFilter.value == AppCategoryFilter.USER,
										  onClick = rememberedUserClick(categoryFilter),
												  icon = X.ui(CategoryFilterChipLambda(categoryFilter))!!,
											  colors = itemColors
							  )
				  NavigationBarItem(
								  selected = categoryFilter.value == AppCategoryFilter.SYSTEM,
										  onClick = rememberedSystemClick(categoryFilter),
												  icon = { MainScreenSystemTabIcon(categoryFilter) },
										  label = null,
											  colors = itemColors
							  )
            }

@Composable
fun rememberedUserClick(categoryFilter: MutableState<AppCategoryFilter>): () -> Unit {
    // remember has no keys, so the handler built with the first categoryFilter is kept even if a
    // different state object is passed later.
    return remember { MainScreenStateAction(categoryFilter, 10) as () -> Unit }
}

@Composable
fun rememberedSystemClick(categoryFilter: MutableState<AppCategoryFilter>): () -> Unit {
    // Same keyless remember as the user tab, built with 11 instead of 10.
    return remember { MainScreenStateAction(categoryFilter, 11) as () -> Unit }
}
