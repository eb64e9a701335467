package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable for the SnackbarHost content.
 * Displays a custom snackbar with proper text wrapping for long messages.
 */
@Composable
internal fun SnackbarHostContent(
    snackbarData: SnackbarData,
    snackbarHostState: SnackbarHostState
) {
    // Replace slash with break opportunity (slash + zero-width space)
    // This allows line breaks after slashes without splitting words
    val formattedMessage = snackbarData.visuals.message.replace("/", "/\u200B")
    // Tapping the snackbar dismisses it
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(onClick = MainScreenSupplierAction(0, snackbarData) as () -> Unit),
        shape = RoundedCornerShape(4.dp),
        color = MaterialTheme.colorScheme.inverseSurface,
        contentColor = MaterialTheme.colorScheme.inverseOnSurface
    ) {
        // Custom row for the message and action, which allows for proper text wrapping
        SnackbarMessageContent(
            formattedMessage = formattedMessage,
            snackbarData = snackbarData,
            snackbarHostState = snackbarHostState
        )
    }
}
