// Stand-in for androidx.compose.foundation.ClickableKt under its R8 name: clickable$default (mask bit 2 = enabled,
// bit 4 = role take their defaults).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object a_2 {
    @JvmStatic fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit, mask: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication, enabled = mask and 4 != 0 || enabled,
        role = if (mask and 16 != 0) null else role, onClick = onClick
    )
}
