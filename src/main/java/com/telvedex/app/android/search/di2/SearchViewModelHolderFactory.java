/*
 * Dagger factory for the ViewModelFactory of SearchViewModel. On get it resolves the trackers and
 * the application and passes them to ExploreSearchModule.provideSearchViewModelFactory, which
 * wraps them in a SearchViewModelInitializer.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

public final class SearchViewModelHolderFactory implements dagger.internal.Factory<ViewModelFactory<SearchViewModel>> {
  private final ExploreSearchModule module;

  private final javax.inject.Provider<TrackingModule> trackersProvider;

  private final javax.inject.Provider<BaseApplication> applicationProvider;

  public SearchViewModelHolderFactory(ExploreSearchModule module,
      javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchViewModelHolderFactory create(ExploreSearchModule module,
      javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<BaseApplication> applicationProvider) {
    return new SearchViewModelHolderFactory(module, trackersProvider, applicationProvider);
  }

  /**
   * Static form for resolved values; no SearchViewModel is created here, only the factory that
   * will make one.
   */
  public static ViewModelFactory<SearchViewModel> provideSearchViewModelFactory(
      ExploreSearchModule module, TrackingModule trackers, BaseApplication baseApplication) {
    ViewModelFactory<SearchViewModel> factory = module.provideSearchViewModelFactory(trackers, baseApplication);
    // A null factory from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public ViewModelFactory<SearchViewModel> get() {
    // Each get returns a new ViewModelFactory holding the trackers and application resolved at
    // this moment.
    return provideSearchViewModelFactory(module, trackersProvider.get(), applicationProvider.get());
  }
}
