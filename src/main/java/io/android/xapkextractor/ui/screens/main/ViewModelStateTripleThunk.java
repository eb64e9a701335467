package io.android.xapkextractor.ui.screens.main;

import X.d0_2;
import Z3.a_2;

public final class ViewModelStateTripleThunk implements a_2 {
   public final d0_2 stateA;
   public final d0_2 stateB;
   public final d0_2 stateC;
   public final MainViewModel viewModel;
   public final int kind;

   public ViewModelStateTripleThunk(MainViewModel viewModel, d0_2 stateA, d0_2 stateB, d0_2 stateC, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   /**
    * Both handlers receive the three holders in the same A, B, C order. Kind 0 selects ascending
    * and any other value selects descending.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return SortSelectionActions.onAscendingSelected(this.viewModel, this.stateA, this.stateB, this.stateC);
         default:
            return SortSelectionActions.onDescendingSelected(this.viewModel, this.stateA, this.stateB, this.stateC);
      }
   }
}
