package io.android.xapkextractor.ui.screens.main;

import X.a1_2;
import X.d0_2;
import Z3.a_2;

import android.content.Context;

/**
 * What payload and viewModel hold depends on kind, so each branch casts them itself. A kind paired
 * with the wrong constructor fails at the cast.
 */
public final class MainScreenRecordThunk implements a_2 {
    public final a1_2 stateA;
    public final Object payload;
    public final d0_2 stateB;
    public final d0_2 stateC;
    public final Object viewModel;
    public final int kind;

    /**
     * Always builds kind 2. payload and viewModel receive state holders, which the default branch
     * casts to a1_2 and d0_2.
     */
    public MainScreenRecordThunk(a1_2 stateA, a1_2 payload, d0_2 stateB, d0_2 stateC, d0_2 viewModel) {
        this.kind = 2;
        this.stateA = stateA;
        this.payload = payload;
        this.stateB = stateB;
        this.stateC = stateC;
        this.viewModel = viewModel;
    }

    /**
     * Suits kinds 0 and 1, which read payload as a Context or an AppSortOption and viewModel as a
     * MainViewModel.
     */
    public MainScreenRecordThunk(Object payload, MainViewModel viewModel, d0_2 stateB, d0_2 stateC, a1_2 stateA, int kind) {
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
                d0_2 stateC = this.stateC;
                a1_2 stateA = this.stateA;
                return CancelDialogConfirmHandler.cancelExtraction(context, model, this.stateB, stateC, stateA);
            }
            case 1: {
                AppSortOption sortOption = (AppSortOption) this.payload;
                MainViewModel model = (MainViewModel) this.viewModel;
                // Kind 1 expects stateA to actually be a d0_2. An instance built with a plain a1_2
                // throws ClassCastException here.
                d0_2 stateA = (d0_2) this.stateA;
                return SortSelectionActions.onSortOptionSelected(sortOption, model, this.stateB, this.stateC, stateA);
            }
            default: {
                a1_2 payloadState = (a1_2) this.payload;
                d0_2 state = (d0_2) this.viewModel;
                return MainScreenKt.filterAndSortApps(this.stateA, payloadState, this.stateB, this.stateC, state);
            }
        }
    }
}
