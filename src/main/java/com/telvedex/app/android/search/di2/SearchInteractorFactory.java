/*
 * Dagger factory that produces the SearchStore for the explore search screen. Each get resolves
 * six providers: repository, router, state provider, trackers, fragment and action manager. It
 * hands them, with the module, to ExploreSearchModule.provideSearchInteractor. The static
 * provideSearchInteractor follows the same path for values that are already resolved and rejects a
 * null result.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.state.SearchStore;

public final class SearchInteractorFactory implements dagger.internal.Factory<SearchStore> {
  private final ExploreSearchModule module;

  private final javax.inject.Provider<SearchRepository> repositoryProvider;

  /**
   * The router resolved from here is the one the module shares among the menu handler, the click
   * router and the interactor.
   */
  private final javax.inject.Provider<SearchRouterContract> routerProvider;

  private final javax.inject.Provider<StateProvider> stateMergerProvider;

  /**
   * The TrackingModule it yields must hold a SearchEvents entry, or the module method throws
   * IllegalStateException.
   */
  private final javax.inject.Provider<TrackingModule> trackersProvider;

  private final javax.inject.Provider<ExploreSearchFragment> fragmentProvider;

  private final javax.inject.Provider<ActionManager> actionManagerProvider;

  public SearchInteractorFactory(ExploreSearchModule module,
      javax.inject.Provider<SearchRepository> repositoryProvider, javax.inject.Provider<SearchRouterContract> routerProvider,
      javax.inject.Provider<StateProvider> stateMergerProvider, javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<ExploreSearchFragment> fragmentProvider,
      javax.inject.Provider<ActionManager> actionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.trackersProvider = trackersProvider;
    this.fragmentProvider = fragmentProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static SearchInteractorFactory create(ExploreSearchModule module,
      javax.inject.Provider<SearchRepository> repositoryProvider, javax.inject.Provider<SearchRouterContract> routerProvider,
      javax.inject.Provider<StateProvider> stateMergerProvider,
      javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<ExploreSearchFragment> fragmentProvider,
      javax.inject.Provider<ActionManager> actionManagerProvider) {
    return new SearchInteractorFactory(module, repositoryProvider, routerProvider, stateMergerProvider, trackersProvider, fragmentProvider, actionManagerProvider);
  }

  /**
   * An IllegalStateException from the module's tracker check passes straight through to whoever
   * called get.
   */
  public static SearchStore provideSearchInteractor(ExploreSearchModule module,
      SearchRepository searchRepository, SearchRouterContract router, StateProvider stateMerger,
      TrackingModule trackers,
      ExploreSearchFragment fragment, ActionManager actionManager) {
    SearchStore interactor = module.provideSearchInteractor(searchRepository, router, stateMerger, trackers, fragment, actionManager);
    // A null store from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(interactor);
    return interactor;
  }

  @Override
  public SearchStore get() {
    // Every provider is called on each get, so a new store with new executor and handlers is built
    // each time; nothing is cached here.
    return provideSearchInteractor(module, repositoryProvider.get(), routerProvider.get(), stateMergerProvider.get(), trackersProvider.get(), fragmentProvider.get(), actionManagerProvider.get());
  }
}
