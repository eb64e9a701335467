/*
 * Captures up to five objects for a no-argument action chosen by kind. Kind 0 calls
 * CancelDialogConfirmHandler.cancelExtraction, kind 1 calls
 * SortSelectionActions.onSortOptionSelected, and every other kind calls
 * MainScreenKt.filterAndSortApps. payload and viewModel are typed Object because their meaning
 * changes by kind. For kinds 0 and 1 they hold a Context or AppSortOption and a MainViewModel; for
 * the default branch they hold two state holders.
 */
package io.android.xapkextractor.ui.screens.main;


import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class MainScreenRecordThunk implements Function0 {
    public final State stateA;
    public final Object payload;
    public final MutableState stateB;
    public final MutableState stateC;
    public final Object viewModel;
    public final int kind;

    /**
     * Always builds kind 2. payload and viewModel receive state holders, which the default branch
     * casts to State and MutableState.
     */
    public MainScreenRecordThunk(State stateA, State payload, MutableState stateB, MutableState stateC, MutableState viewModel) {
        this.kind = 2;
        this.stateA = stateA;
        this.payload = payload;
        this.stateB = stateB;
        this.stateC = stateC;
        this.viewModel = viewModel;
    }

    /**
     * Suits kinds 0 and 1, where viewModel holds a real MainViewModel. Given any other kind, the
     * default branch would cast that view model to MutableState.
     */
    public MainScreenRecordThunk(Object payload, MainViewModel viewModel, MutableState stateB, MutableState stateC, State stateA, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.viewModel = viewModel;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateA = stateA;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.payload;
                MainViewModel model = (MainViewModel) this.viewModel;
                MutableState stateC = this.stateC;
                State stateA = this.stateA;
                // Kinds 0 and 1 both pass stateB before stateC, matching the field order; the
                // handlers receive them by position.
                return CancelDialogConfirmHandler.cancelExtraction(context, model, this.stateB, stateC, stateA);
            }
            case 1: {
                AppSortOption sortOption = (AppSortOption) this.payload;
                MainViewModel model = (MainViewModel) this.viewModel;
                // Kind 1 expects stateA to actually be a MutableState. An instance built with a plain State
                // throws ClassCastException here.
                MutableState stateA = (MutableState) this.stateA;
                return SortSelectionActions.onSortOptionSelected(sortOption, model, this.stateB, this.stateC, stateA);
            }
            default: {
                State payloadState = (State) this.payload;
                MutableState state = (MutableState) this.viewModel;
                return MainScreenKt.filterAndSortApps(this.stateA, payloadState, this.stateB, this.stateC, state);
            }
        }
    }
}
