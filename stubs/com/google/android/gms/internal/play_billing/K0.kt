// Stand-in for the R8 merge placed in this class: J = rememberScrollState, K = verticalScroll, k = an icon cache.
package com.google.android.gms.internal.play_billing

import X.read
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import t.u0_2

object K0 {
    @JvmField var k: ImageVector? = null

    @JvmStatic fun J(composer: X.m_2): u0_2 = composer.read {
        val state = rememberScrollState()
        remember(state) { u0_2(state) }
    }

    @JvmStatic fun K(modifier: Modifier, state: u0_2, enabled: Boolean) = modifier.verticalScroll(state.real, enabled)
}
