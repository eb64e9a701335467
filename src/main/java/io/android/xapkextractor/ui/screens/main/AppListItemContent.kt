/*
 * Builds the content of an animated list item: a layout arranged top and start that holds one
 * clickable progress element, and a one-time snackbar tip about the terminal. It remembers an
 * interaction source, the "app_settings_prefs" preferences and a Boolean state seeded from the
 * "has_shown_terminal_tip" key. It then wraps TerminalTipEffect in a suspend lambda and passes it
 * to U_2 along with the composer's Q. TerminalTipEffect writes that key, setting the state and the
 * preference together. Progress and clicks reach N4_2.a as lambdas built from the constructor's
 * State and callback.
 */
package io.android.xapkextractor.ui.screens.main

import T.N4_2
import T.X_2
import T.Y_2
import X.U_2
import X.m_2
import X.r_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.google.android.gms.internal.ads.Kp
import kotlinx.coroutines.CoroutineScope

internal class AppListItemContent(
    private val isExtractingNow: Boolean,
    private val isConsoleShow: Boolean,
    private val extractLog: String,
    private val context: Context,
    private val animatedExtractProgress: State<Float>,
    private val onProgressClick: (() -> Unit)?
) : Function3<AnimatedVisibilityScope, m_2, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: m_2,
        changed: Int
    ) {
        val fillWidth = androidx.compose.foundation.layout.d_2.a
        val modifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 0f, 12f, 0f, 0f, 13)

        // Emits the layout node and sets its measure policy, composition locals and modifier.
        val measurePolicy = z.v_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = X.b_2.o(composer)
        val composerImpl = composer as r_2
        val localMap = composerImpl.l()
        val materializedModifier = j0.a_2.c(composer, modifier)
        val nodeFactory = I0.j_2.b
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, I0.j_2.f, measurePolicy)
        X.b_2.v(composer, I0.j_2.e, localMap)
        val setCompositeKeyHash = I0.j_2.g
        // The hash is passed to Kp.t only when R is true or N() returns something other than
        // compositeKeyHash.
        if (composerImpl.R || composerImpl.N() != compositeKeyHash) {
            Kp.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X.b_2.v(composer, I0.j_2.d, materializedModifier)

        // Remembered values are cached in the composer's slot table.
        val empty = Composer.Empty
        composerImpl.Z(627709749)
        // No input is compared here, so the interaction source is built once and then read back
        // from N() on each later run.
        var interactionSlot = composerImpl.N()
        if (interactionSlot === empty) {
            interactionSlot = MutableInteractionSource()
            composerImpl.k0(interactionSlot)
        }
        val interactionSource = interactionSlot as MutableInteractionSource
        // Kp.i is given false and the next fixed key, and its result is tested against
        // Composer.Empty the same way as N()'s.
        var prefsSlot = Kp.i(composerImpl, false, 627715259)
        if (prefsSlot === empty) {
            prefsSlot = context.getSharedPreferences("app_settings_prefs", 0)
            composerImpl.k0(prefsSlot)
        }
        val prefs = prefsSlot as SharedPreferences
        var tipSlot = Kp.i(composerImpl, false, 627719416)
        if (tipSlot === empty) {
            // The preference is read only when this slot is empty. After that the remembered state
            // is the source, and TerminalTipEffect updates it alongside the stored key.
            tipSlot = X.b_2.r(prefs.getBoolean("has_shown_terminal_tip", false))
            composerImpl.k0(tipSlot)
        }
        val hasShownTerminalTip = tipSlot as MutableState<Boolean>
        composerImpl.p(false)

        composerImpl.Z(627728225)
        // Using or instead of || makes every comparison call run, even after one reports a change.
        // Any change rebuilds the lambda so that it captures the current values.
        val effectChanged = composerImpl.g(isExtractingNow) or composerImpl.g(isConsoleShow) or
            composerImpl.f(extractLog) or composerImpl.h(prefs) or composerImpl.h(context)
        var effectSlot = composerImpl.N()
        if (effectChanged || effectSlot === empty) {
            val tipEffect: suspend CoroutineScope.() -> Unit = {
                TerminalTipEffect(isExtractingNow, isConsoleShow, extractLog, prefs, context, hasShownTerminalTip)
            }
            effectSlot = tipEffect
            composerImpl.k0(effectSlot)
        }
        val terminalTipEffect = effectSlot as suspend CoroutineScope.() -> Unit
        composerImpl.p(false)
        val parentContext = composerImpl.Q
        // The launch entry is rebuilt only when isExtractingNow, isConsoleShow or extractLog
        // change. A change in prefs or context alone replaces the lambda stored above but keeps
        // the existing U_2, which holds the older lambda.
        val launchChanged = composerImpl.f(isExtractingNow) or composerImpl.f(isConsoleShow) or
            composerImpl.f(extractLog)
        var launchSlot = composerImpl.N()
        if (launchChanged || launchSlot === empty) {
            launchSlot = U_2(parentContext, terminalTipEffect)
            composerImpl.k0(launchSlot)
        }

        composerImpl.Z(627761505)
        val progressChanged = composerImpl.f(animatedExtractProgress)
        var progressSlot = composerImpl.N()
        if (progressChanged || progressSlot === empty) {
            // f receives the State object rather than its Float value, and the thunk is built from
            // that object.
            progressSlot = FloatStateThunk(animatedExtractProgress, 0)
            composerImpl.k0(progressSlot)
        }
        val progress = progressSlot as () -> Float
        composerImpl.p(false)

        composerImpl.Z(627770903)
        val clickChanged = composerImpl.f(onProgressClick)
        var clickSlot = composerImpl.N()
        if (clickChanged || clickSlot === empty) {
            // runProgressClick invokes onProgressClick with a safe call, so a null callback leaves
            // the click doing nothing.
            clickSlot = { runProgressClick(onProgressClick) }
            composerImpl.k0(clickSlot)
        }
        val onClick = clickSlot as () -> Unit
        composerImpl.p(false)

        val clickableModifier = androidx.compose.foundation.a_2.c(fillWidth, interactionSource, null, false, null, onClick, 28)
        val colorsLocal = Y_2.a
        // The two colors are fields a and c of the X_2 that j returns for Y_2.a.
        N4_2.a(
            progress,
            clickableModifier,
            (composerImpl.j(colorsLocal) as X_2).a,
            (composerImpl.j(colorsLocal) as X_2).c,
            null,
            null,
            0f,
            0f,
            null,
            0f,
            0f,
            composer,
            0
        )
        // p(true) follows the d0 call that began this node, after the one child emitted by N4_2.a.
        composerImpl.p(true)
    }

    companion object {
        fun runProgressClick(onProgressClick: (() -> Unit)?) {
            onProgressClick?.invoke()
        }

        fun readAnimatedProgress(animatedExtractProgress: State<Float>): Float {
            return animatedExtractProgress.value
        }
    }
}
