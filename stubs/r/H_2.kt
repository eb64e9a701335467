// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its R8 name: the $default forms of
// slideInVertically, fadeIn/fadeOut and scaleIn/scaleOut. Enter results are H_2.Enter (the unnamed
// EnterTransitionImpl stand-in), exit results r.N; `a` is plus on both.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset

object H_2 {
    class Enter(@JvmField val real: EnterTransition) {
        fun a(other: Enter) = Enter(real + other.real)
    }

    /** The default slide spec of EnterExitTransition. */
    @JvmField val a = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1))
    private val alphaSpec = spring<Float>(stiffness = Spring.StiffnessMediumLow)

    @JvmStatic fun h(initialOffsetY: (Int) -> Int, animationSpec: FiniteAnimationSpec<IntOffset>) =
        Enter(slideInVertically(animationSpec, initialOffsetY))

    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int) =
        Enter(fadeIn(if (mask and 1 != 0) alphaSpec else animationSpec!!))

    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int) =
        N(fadeOut(if (mask and 1 != 0) alphaSpec else animationSpec!!))

    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int) =
        Enter(scaleIn(if (mask and 1 != 0) alphaSpec else animationSpec!!, if (mask and 2 != 0) 0f else initialScale))

    @JvmStatic fun f(animationSpec: FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int) =
        N(scaleOut(if (mask and 1 != 0) alphaSpec else animationSpec!!, if (mask and 2 != 0) 0f else targetScale))
}
