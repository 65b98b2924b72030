/*
 * Assigns the view model into the fragment's public field from outside the class. This must happen
 * before getBaseViewModel runs, which throws while the field is unset.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class MeFragmentInjector
{
  public static final void setViewModel(MePaginatedListFragment paramMePaginatedListFragment, PaginatedListViewModel paramPaginatedListViewModel)
  {
    paramMePaginatedListFragment.viewModel = paramPaginatedListViewModel;
  }
}
