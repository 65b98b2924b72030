/*
 * Supplies ExploreRouter by resolving the host TelvedexViewModel2 and the ExploreFragment, then
 * calling ExplorePresentationModule.provideExploreRouter, which builds an ExploreNavigator from
 * the two. The constructor only stores providers, and get() resolves them, the view model first
 * and the fragment second.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.feature.explore.domain.ExploreRouter;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreRouterFactory implements Factory<ExploreRouter> {
  private final ExplorePresentationModule module;

  /**
   * Yields the TelvedexViewModel2 that the router receives as its first argument.
   */
  private final Provider<TelvedexViewModel2> telvedexInteractorProvider;

  /**
   * Yields the fragment the router is tied to; the module also uses the same fragment type as the
   * ViewModel owner.
   */
  private final Provider<ExploreFragment> fragmentProvider;

  public ExploreRouterFactory(ExplorePresentationModule module,
      Provider<TelvedexViewModel2> telvedexInteractorProvider,
      Provider<ExploreFragment> fragmentProvider) {
    this.module = module;
    this.telvedexInteractorProvider = telvedexInteractorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreRouter get() {
    return proxyProvideExploreRouter(module, telvedexInteractorProvider.get(), fragmentProvider.get());
  }

  public static ExploreRouterFactory create(ExplorePresentationModule module,
      Provider<TelvedexViewModel2> telvedexInteractorProvider,
      Provider<ExploreFragment> fragmentProvider) {
    return new ExploreRouterFactory(module, telvedexInteractorProvider, fragmentProvider);
  }

  public static ExploreRouter proxyProvideExploreRouter(ExplorePresentationModule instance,
      TelvedexViewModel2 telvedexInteractor, ExploreFragment fragment) {
    ExploreRouter exploreRouter = instance.provideExploreRouter(telvedexInteractor, fragment);
    // Rejects a null router with an exception before it is injected.
    Preconditions.checkNotNullFromProvides(exploreRouter);
    return exploreRouter;
  }
}
