// Stand-in for androidx.compose.material3.TypographyKt under its R8 name: a = LocalTypography (now carried by
// MaterialTheme's local), read wrapped as J4_2.
package T

import androidx.compose.material3.MaterialTheme

object K4_2 {
    @JvmField val a = X.b1_2(MaterialTheme.LocalMaterialTheme) { J4_2((it as MaterialTheme.Values).typography) }
}
