/*
 * Dagger factory for the artist search SearchStore. On each get it resolves a SearchRepository, a
 * SearchRouterContract and the TrackingModule from their providers, in argument order. It passes
 * them to SearchUiModule.provideArtistInteractor and checks the result is not null. The static
 * create and provideArtistInteractor methods let generated wiring build the factory, or the store,
 * without going through get.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistInteractorFactory implements Factory<SearchStore> {
  private final SearchUiModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchRouterContract> routerProvider;

  private final Provider<TrackingModule> trackersProvider;

  public ArtistInteractorFactory(SearchUiModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchRouterContract> routerProvider, Provider<TrackingModule> trackersProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.routerProvider = routerProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public SearchStore get() {
    // Providers are read left to right on every call, and no result is cached, so each get builds
    // a new interactor.
    return provideArtistInteractor(module, searchRepositoryProvider.get(), routerProvider.get(), trackersProvider.get());
  }

  public static ArtistInteractorFactory create(SearchUiModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchRouterContract> routerProvider, Provider<TrackingModule> trackersProvider) {
    return new ArtistInteractorFactory(module, searchRepositoryProvider, routerProvider, trackersProvider);
  }

  public static SearchStore provideArtistInteractor(SearchUiModule instance,
      SearchRepository searchRepository, SearchRouterContract router, TrackingModule trackers) {
    // The module throws IllegalStateException when the tracking module has no SearchEvents
    // tracker; that exception passes through here unchanged.
    SearchStore interactor = instance.provideArtistInteractor(searchRepository, router, trackers);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(interactor);
    return interactor;
  }
}
