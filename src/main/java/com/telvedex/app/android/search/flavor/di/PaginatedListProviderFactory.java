/*
 * Supplies a ViewModelFactory for PaginatedListViewModel on demand as a Dagger Factory. get()
 * pulls one value from each of its four providers and passes them, with the stored
 * SearchPaginatedSectionModule, to the static provideViewModelProvider. That method has the
 * module's provideFactory build the result and rejects a null return. No instance is kept here, so
 * whether two get() calls share a factory depends on what the module and the providers return.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaginatedListProviderFactory implements Factory<ViewModelFactory<PaginatedListViewModel>> {
  /**
   * Held as an instance because provideFactory is called on this object, not statically.
   */
  private final SearchPaginatedSectionModule searchComponent;

  private final Provider<SearchPaginatedSectionInteractor> interactorProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public PaginatedListProviderFactory(SearchPaginatedSectionModule searchComponent,
      Provider<SearchPaginatedSectionInteractor> interactorProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> applicationProvider) {
    this.searchComponent = searchComponent;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PaginatedListProviderFactory create(SearchPaginatedSectionModule searchComponent,
      Provider<SearchPaginatedSectionInteractor> interactorProvider,
      Provider<AuthRepository> repositoryProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> applicationProvider) {
    return new PaginatedListProviderFactory(searchComponent, interactorProvider, repositoryProvider, trackersProvider, applicationProvider);
  }

  /**
   * Static so that callers holding plain values rather than providers reach the same building step
   * as get().
   */
  public static ViewModelFactory<PaginatedListViewModel> provideViewModelProvider(
      SearchPaginatedSectionModule searchComponent, SearchPaginatedSectionInteractor interactor,
      AuthRepository authRepository, TrackingModule trackers, BaseApplication baseApplication) {
    ViewModelFactory<PaginatedListViewModel> instance = searchComponent.provideFactory(interactor, authRepository, trackers, baseApplication);
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance);
  }

  @Override
  public ViewModelFactory<PaginatedListViewModel> get() {
    // Each call resolves the providers in argument order (interactor, auth repository, trackers,
    // application) before the module runs. A provider that throws stops the call before
    // provideFactory is reached.
    return provideViewModelProvider(searchComponent, interactorProvider.get(), repositoryProvider.get(), trackersProvider.get(), applicationProvider.get());
  }
}
