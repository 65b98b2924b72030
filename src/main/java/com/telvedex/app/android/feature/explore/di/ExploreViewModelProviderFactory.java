/*
 * Supplies ViewModelFactory<ExploreViewModel> by resolving the interactor, the tracking module and
 * the application. It then calls ExplorePresentationModule.provideExploreViewModelProvider, which
 * captures them in an ExploreViewModelProvider and wraps that in a ViewModelFactory. The result
 * holds no ViewModel itself. provideExploreViewModel passes such a factory to a ViewModelProvider,
 * which creates the ExploreViewModel only when the fragment has none stored.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreViewModelProviderFactory implements Factory<ViewModelFactory<ExploreViewModel>> {
  private final ExplorePresentationModule module;

  /**
   * Yields the interactor that every ExploreViewModel built through the resulting factory will
   * share.
   */
  private final Provider<ExploreInteractor2> exploreInteractorProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  public ExploreViewModelProviderFactory(ExplorePresentationModule module,
      Provider<ExploreInteractor2> exploreInteractorProvider,
      Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> baseApplicationProvider) {
    this.module = module;
    this.exploreInteractorProvider = exploreInteractorProvider;
    this.trackersProvider = trackersProvider;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public ViewModelFactory<ExploreViewModel> get() {
    // All three dependencies are resolved here, so the interactor already exists before any
    // ExploreViewModel is created, even if the fragment's store later makes the factory
    // unnecessary.
    return proxyProvideExploreViewModelProvider(module, exploreInteractorProvider.get(), trackersProvider.get(), baseApplicationProvider.get());
  }

  public static ExploreViewModelProviderFactory create(ExplorePresentationModule module,
      Provider<ExploreInteractor2> exploreInteractorProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
    return new ExploreViewModelProviderFactory(module, exploreInteractorProvider, trackersProvider, baseApplicationProvider);
  }

  public static ViewModelFactory<ExploreViewModel> proxyProvideExploreViewModelProvider(
      ExplorePresentationModule instance, ExploreInteractor2 exploreInteractor,
      TrackingModule trackers, BaseApplication baseApplication) {
    ViewModelFactory<ExploreViewModel> viewModelFactory = instance.provideExploreViewModelProvider(exploreInteractor, trackers, baseApplication);
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(viewModelFactory);
    return viewModelFactory;
  }
}
