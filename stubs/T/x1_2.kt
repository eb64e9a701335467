// Stand-in for androidx.compose.material3.MaterialThemeKt under its R8 name: b = MaterialTheme(colorScheme, shapes,
// typography, content) in compiled form, a = LocalUsingExpressiveTheme (internal).
package T

import X.compose
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocal

object x1_2 {
    @JvmField val a = X.b1_2(Class.forName("androidx.compose.material3.MaterialThemeKt")
        .getMethod("getLocalUsingExpressiveTheme").invoke(null) as CompositionLocal<*>)

    @JvmStatic fun b(colorScheme: X_2?, shapes: o3_2?, typography: J4_2?, content: Any?, composer: X.m_2, changed: Int,
        default: Int) = composer.compose {
        MaterialTheme(
            pick(default, 0, colorScheme?.real) { MaterialTheme.colorScheme }!!,
            pick(default, 1, shapes?.real) { MaterialTheme.shapes }!!,
            pick(default, 2, typography?.real) { MaterialTheme.typography }!!,
            X.ui(content)!!
        )
    }
}
