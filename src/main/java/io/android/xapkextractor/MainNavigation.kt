package io.android.xapkextractor

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import io.android.xapkextractor.ui.screens.main.MainScreen
import io.android.xapkextractor.ui.screens.main.WelcomeScreen

/**
 * The welcome screen until the user continues past it once (is_first_launch in
 * app_settings_prefs), then the main screen.
 */
@Composable
fun MainNavigation() {
    val context = LocalContext.current
    var isFirstLaunch by remember {
        mutableStateOf(context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE).getBoolean("is_first_launch", true))
    }
    if (isFirstLaunch) {
        WelcomeScreen(onContinue = { isFirstLaunch = false })
    } else {
        MainScreen()
    }
}
