// Stand-in for the R8 outlines of compose-runtime code placed in this class: t = the Updater.set step for the
// composite key hash, i = end the group, start the next and read its remembered value.
package com.google.android.gms.internal.ads

object Kp {
    @JvmStatic fun <T> t(hash: Int, composer: X.r_2, value: Int, block: T.(Int) -> Unit) {
        composer.k0(hash)
        composer.real.apply(value, block)
    }

    @JvmStatic fun i(composer: X.r_2, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.Z(key)
        return composer.N()
    }
}
