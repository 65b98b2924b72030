/*
 * Dagger factory for the explore search router. On get it resolves the fragment, the
 * TrackingModule and the SessionRepository and passes them to ExploreSearchModule.provideRouter,
 * which builds a SearchRouter. Since that method makes a new router per call and this class stores
 * none, each get returns a distinct router.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;

public final class SearchRouterFactory implements dagger.internal.Factory<SearchRouterContract> {
  private final ExploreSearchModule module;

  private final javax.inject.Provider<ExploreSearchFragment> fragmentProvider;

  private final javax.inject.Provider<TrackingModule> trackersProvider;

  private final javax.inject.Provider<SessionRepository> featureSessionHolderProvider;

  public SearchRouterFactory(ExploreSearchModule module,
      javax.inject.Provider<ExploreSearchFragment> fragmentProvider,
      javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<SessionRepository> featureSessionHolderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.trackersProvider = trackersProvider;
    this.featureSessionHolderProvider = featureSessionHolderProvider;
  }

  public static SearchRouterFactory create(ExploreSearchModule module,
      javax.inject.Provider<ExploreSearchFragment> fragmentProvider,
      javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<SessionRepository> featureSessionHolderProvider) {
    return new SearchRouterFactory(module, fragmentProvider, trackersProvider, featureSessionHolderProvider);
  }

  /**
   * Static form for resolved values; it calls the module once and checks the result.
   */
  public static SearchRouterContract provideRouter(ExploreSearchModule module,
      ExploreSearchFragment fragment, TrackingModule trackers,
      SessionRepository featureSessionHolder) {
    SearchRouterContract router = module.provideRouter(fragment, trackers, featureSessionHolder);
    // A null router from the module surfaces here as NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(router);
    return router;
  }

  @Override
  public SearchRouterContract get() {
    // All three providers are queried on every call, in the order the module method expects.
    return provideRouter(module, fragmentProvider.get(), trackersProvider.get(), featureSessionHolderProvider.get());
  }
}
