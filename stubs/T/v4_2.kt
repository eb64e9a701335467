// Stand-in for androidx.compose.material3.TooltipKt under its R8 name, in compiled form: b = TooltipBox (R8 dropped
// its $default mask, which defaulted modifier, focusable and the rest), c = rememberTooltipState (the experimental
// TooltipState crosses as Any, so that callers need no opt-in). The tooltip may come with or without its scope.
@file:OptIn(ExperimentalMaterial3Api::class)

package T

import X.compose
import X.read
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

object v4_2 {
    @JvmStatic fun b(positionProvider: PopupPositionProvider, tooltip: Any?, state: Any?, modifier: Modifier?,
        focusable: Boolean, content: Any?, composer: X.m_2, changed: Int) = composer.compose {
        val tip: @Composable TooltipScope.() -> Unit =
            if (tooltip is Function3<*, *, *, *>) X.ui<TooltipScope>(tooltip) { it }!! else X.ui(tooltip)!!.let { { it() } }
        TooltipBox(positionProvider, tip, state as TooltipState, content = X.ui(content)!!)
    }

    @JvmStatic fun c(composer: X.m_2): Any = composer.read { rememberTooltipState() }
}
