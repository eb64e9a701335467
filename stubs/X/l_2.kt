// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name.
package X

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField val a: Any = Composer.Empty
}
