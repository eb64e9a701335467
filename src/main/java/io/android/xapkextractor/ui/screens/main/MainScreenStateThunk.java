/*
 * Collects the drawer state, coroutine scope, view model, Context and four screen-level state
 * holders, so a no-argument callback can pass them all to MainScreenKt.handleBackPress in one
 * call. The thunk makes no decisions itself. Because it keeps references to the holders,
 * handleBackPress reads their values as they are when it runs, not as they were at construction.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenStateThunk implements Function0 {
    public final DrawerState drawerState;
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final Context context;
    public final MutableState currentScreen;
    public final State isMultiSelectMode;
    public final MutableState selectedObbPackage;
    /**
     * The only holder typed as MutableLongState; it is passed through as the final argument.
     */
    public final MutableLongState lastBackPressTime;

    /**
     * Parameters, fields and forwarded arguments all use the same order.
     */
    public MainScreenStateThunk(DrawerState drawerState, CoroutineScope scope, MainViewModel viewModel, Context context, MutableState currentScreen, State isMultiSelectMode, MutableState selectedObbPackage, MutableLongState lastBackPressTime) {
        this.drawerState = drawerState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.currentScreen = currentScreen;
        this.isMultiSelectMode = isMultiSelectMode;
        this.selectedObbPackage = selectedObbPackage;
        this.lastBackPressTime = lastBackPressTime;
    }

    /**
     * All eight captured values go to handleBackPress positionally. Reordering fields or arguments
     * changes which state each parameter receives, because several share the type MutableState.
     */
    @Override
    public final Object invoke() {
        return MainScreenKt.handleBackPress(this.drawerState, this.scope, this.viewModel, this.context, this.currentScreen, this.isMultiSelectMode, this.selectedObbPackage, this.lastBackPressTime);
    }
}
