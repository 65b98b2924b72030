package com.telvedex.app.android.feature.me.domain;

import androidx.fragment.app.Fragment;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.Arrays;
import java.util.HashMap;

import k.q;

/**
 * Paginated list screen for a Me section. Its view model is not created here;
 * MeFragmentInjector.setViewModel must assign it before getBaseViewModel is used.
 */
public final class MePaginatedListFragment
  extends PaginatedListFragment
{
  public static final Factory factory = new Factory(null);
  public PaginatedListViewModel viewModel;
  private HashMap _$_findViewCache;

  @Override
  protected PaginatedListViewModel getBaseViewModel()
  {
    PaginatedListViewModel localPaginatedListViewModel = this.viewModel;
    // With no view model assigned this path always ends in a throw, so the injection has to happen
    // before the base class asks for the view model.
    if (localPaginatedListViewModel == null) {
      k.j0.d.m_2.r("viewModel");
      throw null;
    }
    return localPaginatedListViewModel;
  }

  @Override
  public void clearViewCache()
  {
    HashMap localHashMap = this._$_findViewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Cached views are cleared after the superclass has torn down the view, so no cached view
    // outlives its hierarchy.
    clearViewCache();
  }

  public static final class Factory
  {
    private Factory() {}

    public Factory(k.j0.d.h_2 marker)
    {
      this();
    }

    public final MePaginatedListFragment newInstance(PaginationState paramPaginationState, String paramString)
    {
      try {
        k.j0.d.m_2.f(paramPaginationState, "parameters");
        k.j0.d.m_2.f(paramString, "title");
        // Readers of the fragment arguments must use these same two keys.
        k.m_2[] pairs = { q.a("ARGUMENT_PARAMETERS", paramPaginationState), q.a("ARGUMENT_TITLE", paramString) };
        // This needs the public no-argument constructor, which Android also uses to recreate the
        // fragment.
        Object instance = MePaginatedListFragment.class.newInstance();
        k.j0.d.m_2.e(instance, "T::class.java.newInstance()");
        Fragment localFragment = (Fragment)instance;
        localFragment.setArguments(androidx.core.f.a.a(Arrays.copyOf(pairs, 2)));
        return (MePaginatedListFragment)localFragment;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Rethrows the checked exceptions of newInstance() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
}
