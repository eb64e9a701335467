// Stand-in for the boxed androidx.compose.ui.unit.IntOffset under its R8 name: j_2(packed) is the real box.
package f1

import androidx.compose.ui.unit.IntOffset

fun j_2(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())
