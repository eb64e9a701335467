/*
 * Captures the view model and three sort-related MutableState holders. On invoke it calls
 * SortSelectionActions.onAscendingSelected for kind 0 or onDescendingSelected for any other kind.
 */
package io.android.xapkextractor.ui.screens.main;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateTripleThunk implements Function0 {
   public final MutableState isAscending;
   public final MutableState sortOption;
   public final MutableState showSortMenu;
   public final MainViewModel viewModel;
   public final int kind;

   public ViewModelStateTripleThunk(MainViewModel viewModel, MutableState isAscending, MutableState sortOption, MutableState showSortMenu, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.isAscending = isAscending;
      this.sortOption = sortOption;
      this.showSortMenu = showSortMenu;
   }

   @Override
   public final Object invoke() {
      // Both branches pass the same four values in the same order, so the two actions differ only
      // in which handler runs, and an ascending and a descending instance can share holders.
      switch(this.kind) {
         case 0:
            return SortSelectionActions.onAscendingSelected(this.viewModel, this.isAscending, this.sortOption, this.showSortMenu);
         default:
            return SortSelectionActions.onDescendingSelected(this.viewModel, this.isAscending, this.sortOption, this.showSortMenu);
      }
   }
}
