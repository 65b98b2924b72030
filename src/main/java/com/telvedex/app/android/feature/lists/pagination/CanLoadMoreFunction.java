/*
 * Wraps a given PaginatedListViewModel's canLoadMore as a no-argument Kotlin function, bound to
 * that instance at construction; invoke boxes the boolean result.
 */
package com.telvedex.app.android.feature.lists.pagination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CanLoadMoreFunction extends FunctionReferenceImpl implements Function0 {
   CanLoadMoreFunction(PaginatedListViewModel viewModel) {
      super(0, viewModel, PaginatedListViewModel.class, "canLoadMore", "canLoadMore()Z", 0);
   }

   public final boolean canLoadMore() {
      return ((PaginatedListViewModel)this.receiver).canLoadMore();
   }

   @Override
   public Object invoke() {
      return this.canLoadMore();
   }
}
