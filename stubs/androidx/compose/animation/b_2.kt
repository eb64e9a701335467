// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its R8 name: AnimatedVisibility in compiled
// form (explicit composer, $changed, $default mask); the content is a compiled-form AnimatedVisibilityScope lambda.
package androidx.compose.animation

import X.compose
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic fun b(
        visible: Boolean, modifier: Modifier?, enter: r.H_2.Enter?, exit: r.N?, label: String?, content: Any?,
        composer: X.m_2, changed: Int, default: Int,
    ) {
        val body = X.ui<AnimatedVisibilityScope>(content) { it }!!
        composer.compose {
            AnimatedVisibility(
                visible,
                if (default and 2 != 0) Modifier else modifier!!,
                if (default and 4 != 0) fadeIn() + expandIn() else enter!!.real,
                if (default and 8 != 0) shrinkOut() + fadeOut() else exit!!.real,
                if (default and 16 != 0) "AnimatedVisibility" else label!!,
                body,
            )
        }
    }
}
