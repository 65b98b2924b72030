package com.telvedex.app.android.feature.lists.pagination;

import k.j0.c.Function0;
import k.j0.d.k_2;

/**
 * Bound reference to canLoadMore() on the view model passed in. invoke returns the result boxed as
 * a Boolean.
 */
final class CanLoadMoreFunction extends k_2 implements Function0 {
   CanLoadMoreFunction(PaginatedListViewModel viewModel) {
      super(0, viewModel, PaginatedListViewModel.class, "canLoadMore", "canLoadMore()Z", 0);
   }

   public final boolean canLoadMore() {
      return ((PaginatedListViewModel)this.i).canLoadMore();
   }

   @Override
   public Object invoke() {
      return this.canLoadMore();
   }
}
