package io.android.xapkextractor.ui.screens.main;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateTripleThunk implements Function0 {
   public final MutableState stateA;
   public final MutableState stateB;
   public final MutableState stateC;
   public final MainViewModel viewModel;
   public final int kind;

   public ViewModelStateTripleThunk(MainViewModel viewModel, MutableState stateA, MutableState stateB, MutableState stateC, int kind) {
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
