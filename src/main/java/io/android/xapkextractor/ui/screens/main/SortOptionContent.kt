/*
 * Provides the two slots of one sort menu entry. SortOptionContent compares the shared sortOption
 * state with this entry's option. On a match it draws the y2.a_2.w() icon tinted with color field
 * a of the Y_2.a value; otherwise it emits z.c_2.d with a size-24 modifier. SortOptionLabelContent
 * resolves the option's displayNameResId to a string and draws it in jostFontFamily at
 * FontWeight.Normal.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y_2
import T.j4_2
import X.m_2
import X.r_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.ui.theme.jostFontFamily

internal class SortOptionContent(
    private val option: AppSortOption,
    private val sortOption: MutableState<AppSortOption>,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // Each branch brackets its content between Z and p(false) with its own constant. The
        // matching branch returns early, so exactly one of the two runs per pass.
        if (readSortOption(sortOption) == option) {
            val composerImpl = composer as r_2
            composerImpl.Z(689363728)
            M.j_2.b(y2.a_2.w(), null, null, (composerImpl.j(Y_2.a) as X_2).a, composerImpl, 48, 4)
            composerImpl.p(false)
            return
        }
        // Reserve the icon's space when this option is not selected.
        val composerImpl = composer as r_2
        composerImpl.Z(689377291)
        z.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.k(Modifier, 24))
        composerImpl.p(false)
    }
}

internal class SortOptionLabelContent(
    private val option: AppSortOption,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        // The label string is looked up from the resource id on every non-skipped pass.
        val label = A4.m_2.L(composer, option.displayNameResId)
        val style =
            T0.L_2.a(
                ((composer as r_2).j(K4_2.a) as J4_2).k,
                0L,
                0L,
                null,
                jostFontFamily,
                0L,
                0L,
                null,
                16777183,
            )
        // The weight is passed as FontWeight.Normal separately from style, which already carries
        // jostFontFamily and the K4_2.a value's field k.
        j4_2.b(label, null, 0L, 0L, FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006)
    }
}
