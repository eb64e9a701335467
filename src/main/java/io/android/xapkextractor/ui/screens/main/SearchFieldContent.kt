/*
 * Draws a search text field bound to a State<String> query. It builds a text style from the K4_2.a
 * value's field h, and a color set that uses only two colors. A modifier attached to
 * focusRequester goes to d4_2.a along with the query and an onValueChange callback. That callback
 * is a ViewModelSelectorLambda over the view model, reused until h returns true for the view
 * model.
 */
package io.android.xapkextractor.ui.screens.main

import T.J4_2
import T.K4_2
import T.X_2
import T.Y3_2
import T.Y_2
import T.d4_2
import X.m_2
import X.r_2
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import io.android.xapkextractor.ui.theme.jostFontFamily

internal class SearchFieldContent(
    private val focusRequester: FocusRequester,
    private val viewModel: MainViewModel,
    private val searchQuery: State<String>,
) : Function2<m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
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
        // The field always shows the State's current value. Edits reach it only through
        // onValueChange, so the text changes only after the view model updates searchQuery.
        val query = readSearchQuery(searchQuery)
        val composerImpl = composer as r_2
        val baseStyle = (composerImpl.j(K4_2.a) as J4_2).h
        val fontFamily = jostFontFamily
        // The style starts from baseStyle and sets color field q of the Y_2.a value,
        // FontWeight.Medium and jostFontFamily. The 0L and null positions are left unset.
        val textStyle =
            T0.L_2.a(
                baseStyle,
                (composerImpl.j(Y_2.a) as X_2).q,
                0L,
                FontWeight.Medium,
                fontFamily,
                0L,
                0L,
                null,
                16777178,
            )
        // The whole color set uses these two values: hiddenColor fills the few slots listed with
        // it, defaultColor fills every other slot, and one slot is null.
        val hiddenColor = q0.q_2.g
        val defaultColor = q0.q_2.h
        val colors =
            Y3_2.c(composerImpl.j(Y_2.a) as X_2, composerImpl.j(LocalTextSelectionColors) as TextSelectionColors)
                .a(defaultColor, defaultColor, defaultColor, defaultColor, hiddenColor, hiddenColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, null, hiddenColor, hiddenColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor)
        // d_2.e with 56 is applied to d_2.a, then focusRequester is attached, so focus requested
        // on that requester lands on this field.
        val modifier =
            androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a, 56),
                focusRequester,
            )
        composerImpl.Z(-2002652882)
        val viewModelChanged = composerImpl.h(viewModel)
        var queryCallback = composerImpl.N()
        if (viewModelChanged || queryCallback === Composer.Empty) {
            queryCallback = ViewModelSelectorLambda(viewModel, 0)
            composerImpl.k0(queryCallback)
        }
        val onValueChange = queryCallback as (String) -> Unit
        composerImpl.p(false)
        // The placeholder comes from MainScreenSharedLambdas.searchPlaceholder instead of being
        // created here.
        d4_2.a(
            query,
            onValueChange,
            modifier,
            false,
            textStyle,
            MainScreenSharedLambdas.searchPlaceholder,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            colors,
            composerImpl,
            12582912,
        )
    }
}
