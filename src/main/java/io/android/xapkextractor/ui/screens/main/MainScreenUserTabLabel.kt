/*
 * Draws the user-apps tab icon: a filled person while the user category is selected and an
 * outlined one otherwise.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
          fun MainScreenUserTabIcon(categoryFilter: MutableState<AppCategoryFilter>) {
              Icon(
                  if (categoryFilter.value == AppCategoryFilter.USER) Icons.Filled.Person else Icons.Outlined.Person,
                  contentDescription = null
              )
          }
