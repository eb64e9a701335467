// Stand-in for androidx.compose.material3.ShapesKt under its R8 name: a = LocalShapes (now carried by MaterialTheme's
// local), read wrapped as o3_2.
package T

import androidx.compose.material3.MaterialTheme

object p3_2 {
    @JvmField val a = X.b1_2(MaterialTheme.LocalMaterialTheme) { o3_2((it as MaterialTheme.Values).shapes) }
}
