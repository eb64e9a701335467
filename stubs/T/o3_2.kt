// Stand-in for androidx.compose.material3.Shapes under its R8 name: wraps the real shapes; b..e = small..extraLarge.
package T

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

class o3_2(@JvmField val real: Shapes) {
    constructor(extraSmall: CornerBasedShape, small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape,
        extraLarge: CornerBasedShape) : this(Shapes(extraSmall, small, medium, large, extraLarge))

    @JvmField val b = real.small
    @JvmField val c = real.medium
    @JvmField val d = real.large
    @JvmField val e = real.extraLarge
}
