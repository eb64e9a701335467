// Stand-in for an R8-merged holder of four material3 default singletons under its R8 name (Default*Override objects
// that material3 1.5 no longer has), handed out as composition-local defaults.
package T

class l0_2 private constructor(private val kind: Int) {
    companion object {
        @JvmField val a = l0_2(0)
        @JvmField val b = l0_2(1)
        @JvmField val c = l0_2(2)
        @JvmField val d = l0_2(3)
    }
}
