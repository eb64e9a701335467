/*
 * Composes the category filter chip: unless the early-return check below fires, it passes v4_2.b
 * the shared chip label, a modifier from r4_2.a(8f, args) and an icon slot built from
 * CategoryFilterIconLambda over the same categoryFilter state.
 */
package io.android.xapkextractor.ui.screens.main

import T.r4_2
import T.v4_2

import androidx.compose.runtime.MutableState

internal class CategoryFilterChipLambda(
    private val categoryFilter: MutableState<AppCategoryFilter>
) : Function2<X.m_2, Int, Unit> {

    override operator fun invoke(
        args: X.m_2,
        pos: Int
    ) {
        // pos and 3 keeps the two low bits. For example, pos 6 gives 2, which may return early,
        // while pos 7 gives 3 and always composes.
        val rawFlag = pos and 3
        if (rawFlag == 2) {
            val composerImpl = args as X.r_2
            if (composerImpl.C()) {
                composerImpl.T()
                return
            }
        }
        v4_2.b(
            r4_2.a(8f, args),
            MainScreenSharedLambdas.INSTANCE.getCategoryChipLabel(),
            v4_2.c(args),
            null,
            false,
            f0.d_2.d(
                2096002850,
                CategoryFilterIconLambda(categoryFilter),
                args
            ),
            args,
            100663344
        )
    }
}
