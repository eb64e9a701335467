// Stand-in for the R8-merged composed-modifier factory lambda of foundation-layout's window-insets padding under its
// R8 name (the one the snackbar uses: navigationBarsPadding); the constructor takes the merged lambda's ids.
package z

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

class y0_2(kind: Int, classId: Int) : Function3<Modifier, X.m_2, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: X.m_2, changed: Int): Modifier = modifier.navigationBarsPadding()
}
