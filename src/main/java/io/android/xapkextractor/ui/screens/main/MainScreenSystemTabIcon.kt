/*
 * Draws the system-apps tab icon wrapped in a plain tooltip that shows the system_apps string. The
 * Android icon is filled while the system category is selected and outlined otherwise.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.outlined.Android
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.R

/**
 * The opt-in is needed because the tooltip APIs used here are marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenSystemTabIcon(categoryFilter: MutableState<AppCategoryFilter>) {
    // The tooltip is placed 8 dp from its anchor and is not focusable. Its state is remembered
    // across recompositions.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(8.dp),
        tooltip = { PlainTooltip { Text(stringResource(R.string.system_apps)) } },
        state = rememberTooltipState(),
        focusable = false
    ) {
        Icon(
            if (categoryFilter.value == AppCategoryFilter.SYSTEM) Icons.Filled.Android else Icons.Outlined.Android,
                    contentDescription = stringResource(R.string.system_apps)
        )
    }
}
