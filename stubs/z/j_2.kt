// Stand-in for androidx.compose.foundation.layout.Arrangement (its constants) under its R8 name.
package z

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: b_2 = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.Horizontal = Arrangement.SpaceEvenly
}
