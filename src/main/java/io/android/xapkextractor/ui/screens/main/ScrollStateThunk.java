/*
 * Binds a coroutine scope and a DrawerState to a no-argument callback that runs a drawer action
 * chosen by kind. It holds no state beyond these references.
 */
package io.android.xapkextractor.ui.screens.main;



import androidx.compose.material3.DrawerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollStateThunk implements Function0 {
    public final CoroutineScope coroutineScope;
    public final DrawerState drawerState;
    public final int kind;

    /**
     * Since kind is the only difference between instances, one scope and drawer state pair can
     * back two instances: one with kind 0 and one with any other value.
     */
    public ScrollStateThunk(CoroutineScope coroutineScope, DrawerState drawerState, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 closes the drawer and every other value opens it, both with the same coroutineScope
        // and drawerState.
        switch (this.kind) {
            case 0:
                return DrawerSheetActions.onCloseDrawerClick(this.coroutineScope, this.drawerState);
            default:
                return TopBarActionCallbacks.openDrawer(this.coroutineScope, this.drawerState);
        }
    }
}
