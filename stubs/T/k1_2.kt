// Stand-in for androidx.compose.material3.InteractiveComponentSizeKt under its R8 name: a = its first static field,
// MinimumInteractiveTopAlignmentLine (wrapped as G0.o_2).
package T

import androidx.compose.material3.MinimumInteractiveTopAlignmentLine

object k1_2 {
    @JvmField val a = G0.o_2(MinimumInteractiveTopAlignmentLine)
}
