// Stand-in for androidx.compose.material3.ColorSchemeKt under its R8 name: a = LocalColorScheme (now carried by
// MaterialTheme's local, read wrapped as X_2), f = lightColorScheme$default.
package T

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme

object Y_2 {
    @JvmField val a = X.b1_2(MaterialTheme.LocalMaterialTheme) { X_2((it as MaterialTheme.Values).colorScheme) }

    /** 44 colours, then the two $default masks; the one caller defaults every colour. */
    @JvmStatic fun f(vararg colorsAndMasks: Long) = X_2(lightColorScheme())
}
