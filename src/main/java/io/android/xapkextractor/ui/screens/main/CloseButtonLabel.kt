/*
 * Draws the fixed CLOSE label for a close button, with its color chosen from the isWorking flag
 * given at construction.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class CloseButtonLabel(private val isWorking: Boolean) {
    @Composable
    operator fun invoke() {
        // Dimmed while work is in progress
        val closeTextColor = if (isWorking) Color.DarkGray else Color(0xFFA6E3A1)
        // Small bold monospace text; only the color depends on isWorking, so the label's size and
        // layout stay the same in both states.
        Text(
            text = "CLOSE",
            color = closeTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
        )
    }
}
