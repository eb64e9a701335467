// Stand-in for androidx.compose.material3.ModalBottomSheetKt under its R8 name, in compiled form: a = ModalBottomSheet,
// f = rememberModalBottomSheetState (the experimental SheetState and properties cross as Any: callers need no opt-in).
@file:OptIn(ExperimentalMaterial3Api::class)

package T

import X.compose
import X.read
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object q2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?,
        content: Any?, composer: X.m_2, changed: Int, default: Int) = composer.compose {
        val container = pick(default, 6, color(containerColor)) { BottomSheetDefaults.ContainerColor }
        // sheetState, contentWindowInsets and properties come in as Any and are cast here, so an
        // argument of another type throws ClassCastException, whereas the compiled
        // ModalBottomSheet declares them with their real types; changed is not read.
        ModalBottomSheet(
            onDismissRequest,
            pick(default, 1, modifier) { Modifier }!!,
            pick(default, 2, sheetState as SheetState?) { rememberModalBottomSheetState() }!!,
            pick(default, 3, sheetMaxWidth.dp) { BottomSheetDefaults.SheetMaxWidth },
            pick(default, 4, sheetGesturesEnabled) { true },
            pick(default, 5, shape) { BottomSheetDefaults.ExpandedShape }!!,
            container,
            pick(default, 7, color(contentColor)) { contentColorFor(container) },
            pick(default, 8, tonalElevation.dp) { 0.dp },
            pick(default, 9, color(scrimColor)) { BottomSheetDefaults.ScrimColor },
            pick(default, 10, X.ui(dragHandle)) { { BottomSheetDefaults.DragHandle() } },
            pick(default, 11, contentWindowInsets as (@Composable () -> WindowInsets)?) { { BottomSheetDefaults.modalWindowInsets } }!!,
            pick(default, 12, properties as ModalBottomSheetProperties?) { ModalBottomSheetProperties() }!!,
            X.ui<ColumnScope>(content) { it }!!
        )
    }

    /**
     * Returns the SheetState typed as Any, whereas rememberModalBottomSheetState is typed
     * SheetState.
     */
    @JvmStatic fun f(skipPartiallyExpanded: Boolean, composer: X.m_2, changed: Int, default: Int): Any =
        composer.read { rememberModalBottomSheetState(pick(default, 0, skipPartiallyExpanded) { false }) }
}
