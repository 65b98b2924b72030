package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.state.SearchStore;

/**
 * Supplies the SearchStore built by ExploreSearchModule.provideSearchInteractor.
 */
public final class SearchInteractorFactory implements h.a.c<SearchStore> {
  private final ExploreSearchModule module;

  private final j.a.a<SearchRepository> repositoryProvider;

  private final j.a.a<SearchRouterContract> routerProvider;

  private final j.a.a<StateProvider> stateMergerProvider;

  private final j.a.a<TrackingModule> trackersProvider;

  private final j.a.a<ExploreSearchFragment> fragmentProvider;

  private final j.a.a<ActionManager> actionManagerProvider;

  public SearchInteractorFactory(ExploreSearchModule module,
      j.a.a<SearchRepository> repositoryProvider, j.a.a<SearchRouterContract> routerProvider,
      j.a.a<StateProvider> stateMergerProvider, j.a.a<TrackingModule> trackersProvider,
      j.a.a<ExploreSearchFragment> fragmentProvider,
      j.a.a<ActionManager> actionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.trackersProvider = trackersProvider;
    this.fragmentProvider = fragmentProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static SearchInteractorFactory create(ExploreSearchModule module,
      j.a.a<SearchRepository> repositoryProvider, j.a.a<SearchRouterContract> routerProvider,
      j.a.a<StateProvider> stateMergerProvider,
      j.a.a<TrackingModule> trackersProvider,
      j.a.a<ExploreSearchFragment> fragmentProvider,
      j.a.a<ActionManager> actionManagerProvider) {
    return new SearchInteractorFactory(module, repositoryProvider, routerProvider, stateMergerProvider, trackersProvider, fragmentProvider, actionManagerProvider);
  }

  /**
   * Throws IllegalStateException from the module when the trackers hold no SearchEvents tracker.
   */
  public static SearchStore provideSearchInteractor(ExploreSearchModule module,
      SearchRepository searchRepository, SearchRouterContract router, StateProvider stateMerger,
      TrackingModule trackers,
      ExploreSearchFragment fragment, ActionManager actionManager) {
    SearchStore interactor = module.provideSearchInteractor(searchRepository, router, stateMerger, trackers, fragment, actionManager);
    h.a.f_2.e(interactor);
    return interactor;
  }

  @Override
  public SearchStore get() {
    // Every call reads all six sources in the module's parameter order. Each call builds a new
    // interactor with its own action executor and menu router.
    return provideSearchInteractor(module, repositoryProvider.get(), routerProvider.get(), stateMergerProvider.get(), trackersProvider.get(), fragmentProvider.get(), actionManagerProvider.get());
  }
}
