@file:Suppress("UNCHECKED_CAST")

package io.android.xapkextractor.ui.screens.main

import X.compose
import X.m_2
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.theme.jostFontFamily

/**
 * First-launch welcome. Continue marks the first launch done in app_settings_prefs, then calls
 * onContinue. It is composed through its restart entry, as the compiled form did.
 */
@Composable
fun WelcomeScreen(onContinue: () -> Unit) {
    X.ui(WelcomeOrPaywallAction(0, 0, onContinue))!!()
}

/** WelcomeScreen's restart entry (WelcomeOrPaywallAction). */
fun recomposeWelcomeScreen(onContinue: Function0<*>, changed: Int, composer: m_2, force: Int): Any =
    composer.compose { WelcomeContent(onContinue) }

/** The title slides in from a third of its height. */
fun thirdOf(height: Int): Int = height / 3

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun WelcomeContent(onContinue: Function0<*>) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE) }
    val shown = remember { MutableTransitionState(false).apply { targetState = true } }
    val wave = remember { Animatable(0f) }
    LaunchedEffect(Unit) { wave.animateTo(1f, tween(1200)) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(shown, enter = fadeIn() + slideInVertically(initialOffsetY = MainScreenIntegerAction(7) as (Int) -> Int)) {
                Text(
                    text = stringResource(R.string.app_name),
                    style = MaterialTheme.typography.headlineMedium.copy(fontFamily = jostFontFamily)
                )
            }
            Spacer(Modifier.height(24.dp))
            LinearWavyProgressIndicator(
                progress = FloatStateThunk(wave.asState(), 1) as () -> Float,
                modifier = Modifier.width(160.dp),
                waveSpeed = 0.dp
            )
            Spacer(Modifier.height(32.dp))
            Button(
                onClick = MainScreenFactoryThunk(prefs, onContinue) as () -> Unit,
                content = WelcomeScreenSharedLambdas.continueButtonContent
            )
        }
    }
}
