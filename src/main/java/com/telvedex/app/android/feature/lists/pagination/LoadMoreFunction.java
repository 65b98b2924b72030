/*
 * Wraps a given PaginatedListViewModel's loadMore as a no-argument Kotlin function, bound to that
 * instance at construction; invoke runs it and returns Unit.
 */
package com.telvedex.app.android.feature.lists.pagination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadMoreFunction extends FunctionReferenceImpl implements Function0 {
   LoadMoreFunction(PaginatedListViewModel viewModel) {
      super(0, viewModel, PaginatedListViewModel.class, "loadMore", "loadMore()V", 0);
   }

   public final void loadMore() {
      ((PaginatedListViewModel)this.receiver).loadMore();
   }

   @Override
   public Object invoke() {
      this.loadMore();
      return Unit.INSTANCE;
   }
}
