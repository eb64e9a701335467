// Stand-in for an R8-merged holder of material3 composables under its R8 name, in compiled form: b = Button,
// o = TextButton, g = IconButton, i = IconToggleButton, n = SnackbarHost, u = MaterialTheme.colorScheme (as X_2).
// Parameters R8 dropped (always default) are left to the real defaults; $default bits keep the real indices.
package T

import X.compose
import X.read
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object E_2 {
    /**
     * Throughout this stub, changed is ignored, while compiled material3 composables use it to
     * skip recomposition.
     */
    @JvmStatic fun b(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any?, composer: X.m_2, changed: Int, default: Int) =
        composer.compose {
            Button(onClick, pick(default, 1, modifier) { Modifier }!!, pick(default, 2, enabled) { true },
                pick(default, 3, shape) { ButtonDefaults.shape }!!, pick(default, 4, colors) { ButtonDefaults.buttonColors() }!!,
                pick(default, 5, elevation) { ButtonDefaults.buttonElevation() }, pick(default, 6, border) { null },
                content = X.ui<RowScope>(content) { it }!!)
        }

    /** The sixth value parameter is one of the always-default elevation, border, contentPadding, interactionSource. */
    @JvmStatic fun o(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        unused: Any?, content: Any?, composer: X.m_2, changed: Int, default: Int) = composer.compose {
        TextButton(onClick, pick(default, 1, modifier) { Modifier }!!, pick(default, 2, enabled) { true },
            pick(default, 3, shape) { ButtonDefaults.textShape }!!,
            pick(default, 4, colors) { ButtonDefaults.textButtonColors() }!!, content = X.ui<RowScope>(content) { it }!!)
    }

    @JvmStatic fun g(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: X.m_2, changed: Int, default: Int) =
        composer.compose {
            IconButton(onClick, pick(default, 1, modifier) { Modifier }!!, pick(default, 2, enabled) { true },
                pick(default, 3, colors) { IconButtonDefaults.iconButtonColors() }!!,
                pick(default, 4, interactionSource) { null }, content = X.ui(content)!!)
        }

    /** R8 dropped the $default mask, which always defaulted modifier, enabled and interactionSource. */
    @JvmStatic fun i(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean,
        colors: IconToggleButtonColors, interactionSource: MutableInteractionSource?, content: Any?, composer: X.m_2,
        changed: Int) = composer.compose {
        // modifier, enabled and interactionSource are ignored here, unlike the real
        // IconToggleButton, which applies them.
        IconToggleButton(checked, onCheckedChange, colors = colors, content = X.ui(content)!!)
    }

    @JvmStatic fun n(hostState: SnackbarHostState, modifier: Modifier, snackbar: Any?, composer: X.m_2, changed: Int) =
        composer.compose { SnackbarHost(hostState, modifier, X.ui<SnackbarData>(snackbar) { it }!!) }

    @JvmStatic fun u(composer: X.m_2) = X_2(composer.read { MaterialTheme.colorScheme })
}
