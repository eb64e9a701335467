// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name: the empty Modifier (a = the instance).
package j0

import androidx.compose.ui.Modifier

class o_2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = o_2()
    }
}
