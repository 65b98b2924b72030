/*
 * Resolves a PaginatedListViewModel for a SearchPaginatedSectionFragment. get() takes a
 * ViewModelFactory<PaginatedListViewModel>, the type PaginatedListProviderFactory supplies, and
 * the fragment from their providers, then passes both to the module's provideViewModel. A fragment
 * must therefore be available before the view model can be requested.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaginatedListViewModelFactory implements Factory<PaginatedListViewModel> {
  private final SearchPaginatedSectionModule searchComponent;

  private final Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider;

  private final Provider<SearchPaginatedSectionFragment> fragmentProvider;

  public PaginatedListViewModelFactory(SearchPaginatedSectionModule searchComponent,
      Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider,
      Provider<SearchPaginatedSectionFragment> fragmentProvider) {
    this.searchComponent = searchComponent;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static PaginatedListViewModelFactory create(
      SearchPaginatedSectionModule searchComponent,
      Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider,
      Provider<SearchPaginatedSectionFragment> fragmentProvider) {
    return new PaginatedListViewModelFactory(searchComponent, factoryProvider, fragmentProvider);
  }

  public static PaginatedListViewModel provideViewModel(
      SearchPaginatedSectionModule searchComponent,
      ViewModelFactory<PaginatedListViewModel> factory,
      SearchPaginatedSectionFragment target) {
    // The module, not this class, decides how the factory and the fragment combine; this step only
    // forwards them.
    PaginatedListViewModel instance = searchComponent.provideViewModel(factory, target);
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance);
  }

  @Override
  public PaginatedListViewModel get() {
    return provideViewModel(searchComponent, factoryProvider.get(), fragmentProvider.get());
  }
}
