// Stand-in for androidx.compose.material3.ShapeDefaults under its R8 name: ExtraSmall, Small, Medium, Large, ExtraLarge.
package T

import androidx.compose.material3.ShapeDefaults

object n3_2 {
    @JvmField val a = ShapeDefaults.ExtraSmall
    @JvmField val b = ShapeDefaults.Small
    @JvmField val c = ShapeDefaults.Medium
    @JvmField val d = ShapeDefaults.Large
    @JvmField val f = ShapeDefaults.ExtraLarge
}
