/*
 * Supplies the content for a welcome-screen continue button: a localized label in the Jost font at
 * 15sp medium weight, an 8dp gap, then a rounded forward arrow.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

/**
 * The lambda has a RowScope receiver, so it fits content slots such as a Material3 Button's, which
 * place children in a row; the arrow's null content description leaves the text label as the only
 * spoken description.
 */
internal object WelcomeScreenSharedLambdas {
    // Button content: label, spacing and forward arrow
    internal val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.welcome_continue),
            style = MaterialTheme.typography.labelLarge.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = jostFontFamily,
            ),
        )

        Spacer(Modifier.width(8.dp))

        Icon(
            imageVector = Icons.Rounded.ArrowForward,
            contentDescription = null,
        )
    }
}
