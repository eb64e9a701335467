// Stand-in for a material3 default singleton under its R8 name (a Default*Override object that material3 1.5 no
// longer has); a = the instance, handed out as a composition-local default.
package T

object k0_2 {
    @JvmField val a = this
}
