// Stand-in for the R8-merged holder of isSystemInDarkTheme under its R8 name.
package Z2

import androidx.compose.foundation.isSystemInDarkTheme
import X.read

object f_2 {
    @JvmStatic fun u(composer: X.m_2): Boolean = composer.read { isSystemInDarkTheme() }
}
