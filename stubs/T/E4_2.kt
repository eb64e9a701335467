// Stand-in for a material3 *Kt holder of a Dp constant under its R8 name (unidentified; the value is read only so that
// the class is initialised, as the R8 build did).
package T

object E4_2 {
    @JvmField val a = 0f
}
