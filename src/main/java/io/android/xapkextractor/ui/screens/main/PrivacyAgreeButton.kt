/*
 * Draws a button as a composable object that uses the theme's primary colours and takes its label
 * from the shared privacyAgreeButtonContent lambda.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal class PrivacyAgreeButton(
    private val viewModel: MainViewModel
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The click action is a ViewModelThunk built over viewModel and cast to a plain function
        // type.
        Button(
            onClick = ViewModelThunk(viewModel, 2) as () -> Unit,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            content = privacyAgreeButtonContent
        )
    }
}
