// Stand-in for androidx.compose.foundation.layout.SpacerKt under its R8 name: Spacer in compiled form.
package z

import X.compose
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun d(composer: X.m_2, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
