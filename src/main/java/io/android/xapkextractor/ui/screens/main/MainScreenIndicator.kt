/*
 * Calls T.I_2.a.a with null, zero and 0L arguments and flag 196608, unless the changed/C() test
 * sends control to T().
 */
package io.android.xapkextractor.ui.screens.main

internal object MainScreenIndicator : Function2<X.m_2, Int, Unit> {
    override fun invoke (composer: X.m_2, changed: Int) {
        if (((changed and 3) != 2 || !(composer as X.r_2).C())) {
            T.I_2.a.a(null, 0F, 0F, null, 0L, composer, 196608)
        } else {
            composer.T()
        }
    }
}
