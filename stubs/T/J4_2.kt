// Stand-in for androidx.compose.material3.Typography under its R8 name: wraps the real typography; the fields the
// compiled-form code reads are its styles (R8 letters in constructor order).
package T

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class J4_2(@JvmField val real: Typography) {
    /** The synthetic $default constructor; its one caller defaults every style (mask 32767). */
    constructor(s0: TextStyle?, s1: TextStyle?, s2: TextStyle?, s3: TextStyle?, s4: TextStyle?, s5: TextStyle?, mask: Int) :
        this(Typography())

    @JvmField val g = real.titleLarge
    @JvmField val h = real.titleMedium
    @JvmField val k = real.bodyMedium
    @JvmField val m = real.labelLarge
}
