// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its R8 name: the $default forms of spring and
// tween (tween without delayMillis, which R8 dropped).
package s

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object d_2 {
    @JvmStatic fun <T> r(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

    @JvmStatic fun <T> s(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        0,
        if (mask and 4 != 0) FastOutSlowInEasing else easing!!,
    )
}
