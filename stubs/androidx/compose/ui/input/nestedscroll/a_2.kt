// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt under its R8 name.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?) =
        modifier.nestedScroll(connection, dispatcher)
}
