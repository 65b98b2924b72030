/*
 * Dagger factory for the artist search router. On each get it takes the ArtistSearchFragment, the
 * TrackingModule and the SessionRepository from their providers, in that order. It passes them to
 * SearchUiModule.provideArtistRouter, which returns a new SearchRouter. The static helpers let the
 * router be built from ready values with the same null check.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistRouterFactory implements Factory<SearchRouterContract> {
  private final SearchUiModule module;

  private final Provider<ArtistSearchFragment> fragmentProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<SessionRepository> featureSessionHolderProvider;

  public ArtistRouterFactory(SearchUiModule module,
      Provider<ArtistSearchFragment> fragmentProvider,
      Provider<TrackingModule> trackersProvider,
      Provider<SessionRepository> featureSessionHolderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.trackersProvider = trackersProvider;
    this.featureSessionHolderProvider = featureSessionHolderProvider;
  }

  @Override
  public SearchRouterContract get() {
    // No caching here: each call reads all three providers and makes a router bound to whichever
    // fragment the fragment provider returns at that moment.
    return provideArtistRouter(module, fragmentProvider.get(), trackersProvider.get(), featureSessionHolderProvider.get());
  }

  public static ArtistRouterFactory create(SearchUiModule module,
      Provider<ArtistSearchFragment> fragmentProvider,
      Provider<TrackingModule> trackersProvider,
      Provider<SessionRepository> featureSessionHolderProvider) {
    return new ArtistRouterFactory(module, fragmentProvider, trackersProvider, featureSessionHolderProvider);
  }

  public static SearchRouterContract provideArtistRouter(SearchUiModule instance,
      ArtistSearchFragment fragment, TrackingModule trackers,
      SessionRepository featureSessionHolder) {
    // The module constructs a new SearchRouter from exactly these three values on every call.
    SearchRouterContract router = instance.provideArtistRouter(fragment, trackers, featureSessionHolder);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
