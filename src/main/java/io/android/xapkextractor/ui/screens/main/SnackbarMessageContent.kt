/*
 * Draws the inside of one snackbar as a single row. The caller's already formatted message fills
 * the remaining width, and the optional action label sits at the trailing end as its own rounded,
 * clickable text. snackbarData supplies only the action label here, and snackbarHostState is used
 * only by that label's click handler.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.android.xapkextractor.ui.theme.JostFontFamily

/**
 * Composable for the inner message content of a Snackbar.
 */
@Composable
internal fun SnackbarMessageContent(
    formattedMessage: String,
    snackbarData: SnackbarData,
    snackbarHostState: SnackbarHostState
) {
    // With SpaceBetween and a weighted message, the action label is pushed to the trailing edge.
    // Without an action label, the message alone spans the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) measures the message after the unweighted spacer and label. A long message
        // therefore wraps onto more lines at the break points the caller inserted, instead of
        // squeezing the label out of the row.
        Text(
            text = formattedMessage,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.inverseOnSurface,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = JostFontFamily,
                lineHeight = 18.sp
            )
        )
        // A null actionLabel skips both the spacer and the label, so no empty gap is left at the
        // end of the row.
        snackbarData.visuals.actionLabel?.let { actionLabel ->
            Spacer(modifier = Modifier.width(12.dp))
            // clip comes before clickable so the press ripple is bounded by the 20dp rounded
            // shape. padding comes after clickable, so the padded area is part of the touch
            // target.
            Text(
                text = actionLabel,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(onClick = MainScreenSupplierAction(1, snackbarHostState) as () -> Unit)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontWeight = FontWeight.Medium,
                    fontFamily = JostFontFamily
                )
            )
        }
    }
}
