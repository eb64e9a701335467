// Stand-in for the R8 merge placed in this class: J = rememberScrollState, K = verticalScroll, k = an icon cache.
package com.google.android.gms.internal.play_billing

import X.read
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object K0 {
    @JvmField var k: ImageVector? = null

    @JvmStatic fun J(composer: X.m_2): ScrollState = composer.read { rememberScrollState() }

    @JvmStatic fun K(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)
}
