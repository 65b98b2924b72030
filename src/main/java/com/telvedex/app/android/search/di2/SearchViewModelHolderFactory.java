package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

/**
 * Supplies the kind of ViewModelFactory that SearchViewModelFactory consumes, and it captures
 * trackers and application.
 */
public final class SearchViewModelHolderFactory implements h.a.c<ViewModelFactory<SearchViewModel>> {
  private final ExploreSearchModule module;

  private final j.a.a<TrackingModule> trackersProvider;

  private final j.a.a<BaseApplication> applicationProvider;

  public SearchViewModelHolderFactory(ExploreSearchModule module,
      j.a.a<TrackingModule> trackersProvider, j.a.a<BaseApplication> applicationProvider) {
    this.module = module;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchViewModelHolderFactory create(ExploreSearchModule module,
      j.a.a<TrackingModule> trackersProvider, j.a.a<BaseApplication> applicationProvider) {
    return new SearchViewModelHolderFactory(module, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<SearchViewModel> provideSearchViewModelFactory(
      ExploreSearchModule module, TrackingModule trackers, BaseApplication baseApplication) {
    // The returned factory only holds its arguments, and the view model is created when its
    // initializer is invoked.
    ViewModelFactory<SearchViewModel> factory = module.provideSearchViewModelFactory(trackers, baseApplication);
    h.a.f_2.e(factory);
    return factory;
  }

  @Override
  public ViewModelFactory<SearchViewModel> get() {
    return provideSearchViewModelFactory(module, trackersProvider.get(), applicationProvider.get());
  }
}
