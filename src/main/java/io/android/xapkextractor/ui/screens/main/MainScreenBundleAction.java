/*
 * Packs fifteen pieces of main-screen state into one Function1. A lazy grid builder, which
 * supplies only its LazyGridScope, can then call MainScreenGridSlot.buildGridContent. The fields
 * store the State and MutableState holders themselves, not snapshots of their values, so the
 * values inside them can change between calls while the instance stays the same. Nothing here
 * reads or writes those holders; they are handed on as they are.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class MainScreenBundleAction implements Function1 {
    /**
     * A plain int copied at construction, so a different column count requires a new instance.
     */
    public final int columnCount;
    public final State filteredList;
    public final State isMultiSelectMode;
    public final MainViewModel viewModel;
    public final Context context;
    public final SharedPreferences preferences;
    public final State extractLogMap;
    public final MutableState highlightedPackage;
    public final State selectedPackages;
    public final State extractingPackages;
    public final State extractProgressMap;
    public final MutableState showTerminal;
    public final MutableState isToolbarVisible;
    public final MutableIntState longPressTipCount;
    public final MutableState activeTerminalPkg;

    public MainScreenBundleAction(int columnCount, State filteredList, State isMultiSelectMode, MainViewModel viewModel, Context context, SharedPreferences preferences, State extractLogMap, MutableState highlightedPackage, State selectedPackages, State extractingPackages, State extractProgressMap, MutableState showTerminal, MutableState isToolbarVisible, MutableIntState longPressTipCount, MutableState activeTerminalPkg) {
        this.columnCount = columnCount;
        this.filteredList = filteredList;
        this.isMultiSelectMode = isMultiSelectMode;
        this.viewModel = viewModel;
        this.context = context;
        this.preferences = preferences;
        this.extractLogMap = extractLogMap;
        this.highlightedPackage = highlightedPackage;
        this.selectedPackages = selectedPackages;
        this.extractingPackages = extractingPackages;
        this.extractProgressMap = extractProgressMap;
        this.showTerminal = showTerminal;
        this.isToolbarVisible = isToolbarVisible;
        this.longPressTipCount = longPressTipCount;
        this.activeTerminalPkg = activeTerminalPkg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Copying the field into a local changes nothing; every captured value still reaches
        // buildGridContent exactly as stored.
        MutableState activeTerminalPkg = this.activeTerminalPkg;
        // An argument that is not a LazyGridScope throws ClassCastException before the grid is built.
        LazyGridScope gridScope = (LazyGridScope) obj;
        // Arguments follow constructor order with the grid scope appended last. If a field is
        // added or reordered, this call and buildGridContent's parameter list must be changed
        // together.
        return MainScreenGridSlot.buildGridContent(columnCount, filteredList, isMultiSelectMode, viewModel, context, preferences, extractLogMap, this.highlightedPackage, selectedPackages, extractingPackages, extractProgressMap, showTerminal, isToolbarVisible, longPressTipCount, activeTerminalPkg, gridScope);
    }
}
