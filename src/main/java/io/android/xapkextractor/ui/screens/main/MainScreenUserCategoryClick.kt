/*
 * Click handler object that sets the shared category filter to USER.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.MutableState

class MainScreenUserCategoryClick(
    private val categoryFilter: MutableState<AppCategoryFilter>
) : () -> Unit {
    override fun invoke() {
        categoryFilter.value = AppCategoryFilter.USER
    }
}
