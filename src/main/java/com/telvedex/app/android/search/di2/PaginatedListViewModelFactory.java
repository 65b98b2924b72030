/*
 * Dagger factory that yields a PaginatedListViewModel by passing the module, a ViewModelFactory
 * and the SearchPaginatedSectionFragment to
 * SearchPaginatedSectionModule.providePaginatedListViewModel. Providers are resolved on each get.
 * The static method takes already resolved values instead of providers.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;

public final class PaginatedListViewModelFactory implements dagger.internal.Factory<PaginatedListViewModel> {
  private final SearchPaginatedSectionModule module;

  private final javax.inject.Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider;

  private final javax.inject.Provider<SearchPaginatedSectionFragment> fragmentProvider;

  public PaginatedListViewModelFactory(SearchPaginatedSectionModule module,
      javax.inject.Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider,
      javax.inject.Provider<SearchPaginatedSectionFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static PaginatedListViewModelFactory create(SearchPaginatedSectionModule module,
      javax.inject.Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider,
      javax.inject.Provider<SearchPaginatedSectionFragment> fragmentProvider) {
    return new PaginatedListViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static PaginatedListViewModel providePaginatedListViewModel(
      SearchPaginatedSectionModule module, ViewModelFactory<PaginatedListViewModel> factory,
      SearchPaginatedSectionFragment target) {
    PaginatedListViewModel viewModel = module.providePaginatedListViewModel(factory, target);
    // Throws NullPointerException if the module method returns null, so a null view model is never
    // handed out.
    dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  @Override
  public PaginatedListViewModel get() {
    // Both providers are queried on every call. The ViewModelProvider inside the module still
    // returns the stored instance when the fragment already has one.
    return providePaginatedListViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }
}
