/*
 * Dagger factory that builds the ViewModelFactory for ReleaseViewModel from four dependencies via
 * ReleaseViewModelModule.provideViewModelFactory. It sits between the release interactor chain and
 * ReleaseViewModelProviderFactory, which passes the resulting factory to an AndroidX
 * ViewModelProvider. The dependencies are captured when get() runs, not when the view model is
 * later created.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.ReleaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseViewModelFactoryProvider implements Factory<ViewModelFactory<ReleaseViewModel>> {
  private final ReleaseViewModelModule module;

  private final Provider<ReleaseInteractor> interactorProvider;

  /**
   * Supplies the LibraryRepository that ends up as the view model's deprecatedLibraryInteractor
   * argument.
   */
  private final Provider<LibraryRepository> libraryInteractorProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public ReleaseViewModelFactoryProvider(ReleaseViewModelModule module,
      Provider<ReleaseInteractor> interactorProvider,
      Provider<LibraryRepository> libraryInteractorProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.libraryInteractorProvider = libraryInteractorProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<ReleaseViewModel> get() {
    // All four providers are called on each get(), even if the ViewModelProvider later returns an
    // existing ReleaseViewModel and the new factory goes unused.
    return provideViewModelFactory(module, interactorProvider.get(), libraryInteractorProvider.get(), trackersProvider.get(), applicationProvider.get());
  }

  public static ReleaseViewModelFactoryProvider create(ReleaseViewModelModule module,
      Provider<ReleaseInteractor> interactorProvider,
      Provider<LibraryRepository> libraryInteractorProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    return new ReleaseViewModelFactoryProvider(module, interactorProvider, libraryInteractorProvider, trackersProvider, applicationProvider);
  }

  /**
   * Static form called by the component when it already holds the dependencies; the parameter
   * order mirrors the module method exactly.
   */
  public static ViewModelFactory<ReleaseViewModel> provideViewModelFactory(
      ReleaseViewModelModule instance, ReleaseInteractor releaseInteractor,
      LibraryRepository deprecatedLibraryInteractor, TrackingModule trackers,
      BaseApplication baseApplication) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(releaseInteractor, deprecatedLibraryInteractor, trackers, baseApplication));
  }
}
