// Stand-in for the R8-merged holder of ViewCompat.getAutofillId and isSystemInDarkTheme under its R8 name.
package Z2

import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.ViewCompat
import X.read

object f_2 {
    @JvmStatic fun q(view: View): F2.c_2? = ViewCompat.getAutofillId(view)?.let { F2.c_2(it) }

    @JvmStatic fun u(composer: X.m_2): Boolean = composer.read { isSystemInDarkTheme() }
}
