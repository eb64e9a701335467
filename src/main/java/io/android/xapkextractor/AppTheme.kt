package io.android.xapkextractor

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import io.android.xapkextractor.ui.theme.APKXAPKExtractorTheme

/**
 * The app theme with the dark mode kept in app_settings_prefs; dynamic colour is off, as on the
 * main screen.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val isDarkMode = remember {
        context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE).getBoolean("dark_mode_enabled", false)
    }
    APKXAPKExtractorTheme(isDarkMode, false, content)
}
