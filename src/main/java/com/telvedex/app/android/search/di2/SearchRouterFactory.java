package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;

/**
 * Supplies the SearchRouterContract built by ExploreSearchModule.provideRouter, which always
 * returns a new SearchRouter.
 */
public final class SearchRouterFactory implements h.a.c<SearchRouterContract> {
  private final ExploreSearchModule module;

  private final j.a.a<ExploreSearchFragment> fragmentProvider;

  private final j.a.a<TrackingModule> trackersProvider;

  private final j.a.a<SessionRepository> featureSessionHolderProvider;

  public SearchRouterFactory(ExploreSearchModule module,
      j.a.a<ExploreSearchFragment> fragmentProvider,
      j.a.a<TrackingModule> trackersProvider,
      j.a.a<SessionRepository> featureSessionHolderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.trackersProvider = trackersProvider;
    this.featureSessionHolderProvider = featureSessionHolderProvider;
  }

  public static SearchRouterFactory create(ExploreSearchModule module,
      j.a.a<ExploreSearchFragment> fragmentProvider,
      j.a.a<TrackingModule> trackersProvider,
      j.a.a<SessionRepository> featureSessionHolderProvider) {
    return new SearchRouterFactory(module, fragmentProvider, trackersProvider, featureSessionHolderProvider);
  }

  /**
   * Static entry point for callers that already hold the fragment, trackers and session
   * repository.
   */
  public static SearchRouterContract provideRouter(ExploreSearchModule module,
      ExploreSearchFragment fragment, TrackingModule trackers,
      SessionRepository featureSessionHolder) {
    SearchRouterContract router = module.provideRouter(fragment, trackers, featureSessionHolder);
    h.a.f_2.e(router);
    return router;
  }

  @Override
  public SearchRouterContract get() {
    // Reads the three sources on every call, so each get() yields a distinct router.
    return provideRouter(module, fragmentProvider.get(), trackersProvider.get(), featureSessionHolderProvider.get());
  }
}
