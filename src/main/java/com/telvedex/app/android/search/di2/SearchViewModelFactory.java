/*
 * Dagger factory that gets the SearchViewModel for ExploreSearchFragment. It passes a
 * ViewModelFactory and the fragment to ExploreSearchModule.provideSearchViewModel, which asks a
 * fragment-scoped ViewModelProvider for the instance.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

public final class SearchViewModelFactory implements dagger.internal.Factory<SearchViewModel> {
  private final ExploreSearchModule module;

  private final javax.inject.Provider<ViewModelFactory<SearchViewModel>> factoryProvider;

  private final javax.inject.Provider<ExploreSearchFragment> fragmentProvider;

  public SearchViewModelFactory(ExploreSearchModule module,
      javax.inject.Provider<ViewModelFactory<SearchViewModel>> factoryProvider,
      javax.inject.Provider<ExploreSearchFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static SearchViewModelFactory create(ExploreSearchModule module,
      javax.inject.Provider<ViewModelFactory<SearchViewModel>> factoryProvider,
      javax.inject.Provider<ExploreSearchFragment> fragmentProvider) {
    return new SearchViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static SearchViewModel provideSearchViewModel(ExploreSearchModule module,
      ViewModelFactory<SearchViewModel> factory, ExploreSearchFragment target) {
    SearchViewModel viewModel = module.provideSearchViewModel(factory, target);
    // A null view model from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  @Override
  public SearchViewModel get() {
    // Repeated get calls for the same fragment return the instance already kept in its
    // ViewModelStore, even though the factory provider is queried each time.
    return provideSearchViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }
}
