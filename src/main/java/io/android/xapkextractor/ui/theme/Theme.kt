/*
 * Chooses a Material 3 colour scheme from the dark flag and the dynamic-colour request, then wraps
 * the content in MaterialTheme with that scheme.
 */
package io.android.xapkextractor.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Material 3 theme; dynamic colour applies from Android 12 when asked for.
 */
@Composable
fun APKXAPKExtractorTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic colour needs both the request and API 31 (S); on older devices the request is
        // ignored and the fixed schemes below apply.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    // Only colours are set here; typography and shapes keep MaterialTheme's defaults.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
