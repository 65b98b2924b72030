/*
 * Dagger factory that supplies the SearchViewModel for an ArtistSearchFragment. On each get it
 * takes the ViewModelFactory and the fragment from their providers. It hands them to
 * SearchUiModule.provideArtistViewModel, which looks the view model up through a fragment-scoped
 * ViewModelProvider. The static helper does the same with ready values and checks for null.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistViewModelProvider implements Factory<SearchViewModel> {
  private final SearchUiModule module;

  private final Provider<ViewModelFactory<SearchViewModel>> factoryProvider;

  private final Provider<ArtistSearchFragment> fragmentProvider;

  public ArtistViewModelProvider(SearchUiModule module,
      Provider<ViewModelFactory<SearchViewModel>> factoryProvider,
      Provider<ArtistSearchFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchViewModel get() {
    // The factory provider is read before the fragment provider on each call.
    return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static ArtistViewModelProvider create(SearchUiModule module,
      Provider<ViewModelFactory<SearchViewModel>> factoryProvider,
      Provider<ArtistSearchFragment> fragmentProvider) {
    return new ArtistViewModelProvider(module, factoryProvider, fragmentProvider);
  }

  public static SearchViewModel provideViewModel(SearchUiModule instance,
      ViewModelFactory<SearchViewModel> factory, ArtistSearchFragment target) {
    // The module goes through ViewModelProvider on the fragment, so repeated calls for the same
    // fragment return the stored view model; the factory is used only when none is stored yet.
    SearchViewModel model = instance.provideArtistViewModel(factory, target);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
