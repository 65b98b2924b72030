/*
 * Dagger factory for the ViewModelFactory that the expanded artist section's view model is built
 * from. get() resolves the pagination processor, trackers, auth repository and application. It
 * passes them to the module's providePaginatedListFactory, which wraps them in a
 * PaginatedListProvider inside a new ViewModelFactory. The view model itself is created later,
 * when ViewModelProvider invokes that factory. Nothing is cached between get() calls.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PaginatedListFactoryFactory implements Factory<ViewModelFactory<PaginatedListViewModel>> {
  private final ArtistExpandedSectionModule module;

  /**
   * Resolving this provider yields the PaginationProcessor that the created view model will page
   * through.
   */
  private final Provider<PaginationProcessor> interactorProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<AuthRepository> authenticationProvider;

  private final Provider<BaseApplication> applicationProvider;

  /**
   * Providers are kept unresolved, so none of the four dependencies is fetched at construction.
   */
  public PaginatedListFactoryFactory(ArtistExpandedSectionModule module,
      Provider<PaginationProcessor> interactorProvider, Provider<TrackingModule> trackersProvider,
      Provider<AuthRepository> authenticationProvider,
      Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.trackersProvider = trackersProvider;
    this.authenticationProvider = authenticationProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<PaginatedListViewModel> get() {
    // Arguments are resolved in the module's parameter order: interactor, trackers, auth
    // repository, application.
    return providePaginatedListFactory(module, interactorProvider.get(), trackersProvider.get(), authenticationProvider.get(), applicationProvider.get());
  }

  public static PaginatedListFactoryFactory create(ArtistExpandedSectionModule module,
      Provider<PaginationProcessor> interactorProvider, Provider<TrackingModule> trackersProvider,
      Provider<AuthRepository> authenticationProvider,
      Provider<BaseApplication> applicationProvider) {
    // create is a direct forward to the constructor.
    return new PaginatedListFactoryFactory(module, interactorProvider, trackersProvider, authenticationProvider, applicationProvider);
  }

  /**
   * The static path for callers holding resolved values. A null from the module raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ViewModelFactory<PaginatedListViewModel> providePaginatedListFactory(
      ArtistExpandedSectionModule module, PaginationProcessor paginatedListInteractor,
      TrackingModule trackers, AuthRepository authenticationManager,
      BaseApplication baseApplication) {
    return Preconditions.checkNotNullFromProvides(module.providePaginatedListFactory(paginatedListInteractor, trackers, authenticationManager, baseApplication));
  }
}
