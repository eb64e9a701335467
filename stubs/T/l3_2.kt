// Stand-in for androidx.compose.material3.ScaffoldKt under its R8 name: a = Scaffold in compiled form.
package T

import X.compose
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier

object l3_2 {
    @JvmStatic fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any?, composer: X.m_2, changed: Int, default: Int) = composer.compose {
        val container = pick(default, 6, color(containerColor)) { MaterialTheme.colorScheme.background }
        // Turning a floatingActionButtonPosition Int that matches none of the four listed
        // FabPosition values makes first throw NoSuchElementException, whereas the compiled
        // Scaffold takes the Int directly as the value class; changed is not read.
        Scaffold(
            pick(default, 0, modifier) { Modifier }!!,
            pick(default, 1, X.ui(topBar)) { {} }!!,
            pick(default, 2, X.ui(bottomBar)) { {} }!!,
            pick(default, 3, X.ui(snackbarHost)) { {} }!!,
            pick(default, 4, X.ui(floatingActionButton)) { {} }!!,
            if (default and (1 shl 5) != 0) FabPosition.End
            else listOf(FabPosition.Start, FabPosition.End, FabPosition.Center, FabPosition.EndOverlay)
                .first { it.hashCode() == floatingActionButtonPosition },
            container,
            pick(default, 7, color(contentColor)) { contentColorFor(container) },
            pick(default, 8, contentWindowInsets) { ScaffoldDefaults.contentWindowInsets }!!,
            X.ui<PaddingValues>(content) { it }!!
        )
    }
}
