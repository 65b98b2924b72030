/*
 * A paginated list fragment whose view model is injected into a public field and read through
 * getBaseViewModel. The nested Factory creates instances with the pagination state and title
 * stored in the argument bundle under fixed keys. Destroying the view also clears the cache of
 * looked-up views.
 */
package com.telvedex.app.android.feature.me.domain;

import androidx.fragment.app.Fragment;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.TuplesKt;

public final class MePaginatedListFragment
  extends PaginatedListFragment
{
  public static final Factory factory = new Factory(null);
  public PaginatedListViewModel viewModel;
  /**
   * May be null; clearViewCache checks for that before clearing.
   */
  private HashMap _$_findViewCache;

  @Override
  protected PaginatedListViewModel getBaseViewModel()
  {
    PaginatedListViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      // Throws UninitializedPropertyAccessException naming viewModel, so a read before injection
      // fails at once. The throw that follows is never reached.
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    return viewModel;
  }

  @Override
  public void clearViewCache()
  {
    HashMap viewCache = this._$_findViewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    clearViewCache();
  }

  public static final class Factory
  {
    private Factory() {}

    public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      this();
    }

    public final MePaginatedListFragment newInstance(PaginationState parameters, String title)
    {
      try {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "parameters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.Pair[] pairs = { TuplesKt.to("ARGUMENT_PARAMETERS", parameters), TuplesKt.to("ARGUMENT_TITLE", title) };
        // Class.newInstance needs the public no-argument constructor. Its checked exceptions, and
        // any other failure, are rethrown unchanged by the catch below.
        Object instance = MePaginatedListFragment.class.newInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstance()");
        Fragment fragment = (Fragment)instance;
        // Arguments are set before the fragment is returned, so they are kept in the bundle when
        // the fragment manager recreates the fragment.
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
        return (MePaginatedListFragment)fragment;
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
