/*
 * Dagger factory that supplies the ViewModelFactory for SearchViewModel. On each get it takes the
 * TrackingModule and the BaseApplication from their providers and passes them to
 * SearchUiModule.provideArtistViewModelFactory. The static provideViewModelFactory does the same
 * with ready values and rejects a null result.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistViewModelFactoryProvider implements Factory<ViewModelFactory<SearchViewModel>> {
  private final SearchUiModule module;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public ArtistViewModelFactoryProvider(SearchUiModule module,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<SearchViewModel> get() {
    // Builds a new ViewModelFactory on every call; nothing is kept between calls.
    return provideViewModelFactory(module, trackersProvider.get(), applicationProvider.get());
  }

  public static ArtistViewModelFactoryProvider create(SearchUiModule module,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    return new ArtistViewModelFactoryProvider(module, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<SearchViewModel> provideViewModelFactory(
      SearchUiModule instance, TrackingModule trackers, BaseApplication baseApplication) {
    // The module only wraps a lambda that captures the two values, so no SearchViewModel is
    // created here; one is built only when the factory is asked for it.
    ViewModelFactory<SearchViewModel> factory = instance.provideArtistViewModelFactory(trackers, baseApplication);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
