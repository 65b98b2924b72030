/*
 * Dagger factory for the ViewModelFactory that later creates PaginatedListViewModel. On get it
 * pulls the interactor, auth repository, trackers and application from their providers. It passes
 * them, together with the module, to
 * SearchPaginatedSectionModule.providePaginatedListViewModelFactory, which wraps them in a
 * PaginatedListViewModelInitializer. Its result has the same type as the factory provider that
 * PaginatedListViewModelFactory takes.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;

public final class PaginatedListViewModelHolderFactory implements dagger.internal.Factory<ViewModelFactory<PaginatedListViewModel>> {
  private final SearchPaginatedSectionModule module;

  private final javax.inject.Provider<SearchPaginatedSectionInteractor> interactorProvider;

  /**
   * Supplies the AuthRepository that the initializer later hands to MenuFactory.
   */
  private final javax.inject.Provider<AuthRepository> authenticationManagerProvider;

  private final javax.inject.Provider<TrackingModule> trackersProvider;

  private final javax.inject.Provider<BaseApplication> applicationProvider;

  public PaginatedListViewModelHolderFactory(SearchPaginatedSectionModule module,
      javax.inject.Provider<SearchPaginatedSectionInteractor> interactorProvider,
      javax.inject.Provider<AuthRepository> authenticationManagerProvider,
      javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PaginatedListViewModelHolderFactory create(SearchPaginatedSectionModule module,
      javax.inject.Provider<SearchPaginatedSectionInteractor> interactorProvider,
      javax.inject.Provider<AuthRepository> authenticationManagerProvider,
      javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<BaseApplication> applicationProvider) {
    return new PaginatedListViewModelHolderFactory(module, interactorProvider, authenticationManagerProvider, trackersProvider, applicationProvider);
  }

  /**
   * Static form for callers that already hold the values; it calls the module method once and
   * checks the result.
   */
  public static ViewModelFactory<PaginatedListViewModel> providePaginatedListViewModelFactory(
      SearchPaginatedSectionModule module, SearchPaginatedSectionInteractor interactor,
      AuthRepository authenticationManager, TrackingModule trackers,
      BaseApplication baseApplication) {
    ViewModelFactory<PaginatedListViewModel> factory = module.providePaginatedListViewModelFactory(interactor, authenticationManager, trackers, baseApplication);
    // A null factory from the module becomes a NullPointerException here rather than a failure
    // later inside ViewModelProvider.
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public ViewModelFactory<PaginatedListViewModel> get() {
    // Each get builds a new ViewModelFactory. The interactor is resolved at this point and
    // captured, not when the view model is finally created.
    return providePaginatedListViewModelFactory(module, interactorProvider.get(), authenticationManagerProvider.get(), trackersProvider.get(), applicationProvider.get());
  }
}
