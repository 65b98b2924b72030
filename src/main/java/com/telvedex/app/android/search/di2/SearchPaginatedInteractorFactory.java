/*
 * On each get, resolves the repository, router, paginated section fragment, state provider and
 * action manager. It passes them, with the module, to
 * SearchPaginatedSectionModule.provideSearchPaginatedInteractor. Unlike SearchInteractorFactory,
 * it takes no TrackingModule, so no tracker lookup happens on this path.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;

/**
 * Supplies the SearchPaginatedSectionInteractor built by SearchPaginatedSectionModule.
 */
public final class SearchPaginatedInteractorFactory implements dagger.internal.Factory<SearchPaginatedSectionInteractor> {
  private final SearchPaginatedSectionModule module;

  private final javax.inject.Provider<SearchRepository> repositoryProvider;

  private final javax.inject.Provider<SearchRouterContract> routerProvider;

  /**
   * The fragment it yields serves three roles in the module: target of the action executor, host
   * of the item action router and host of the offline notifier.
   */
  private final javax.inject.Provider<SearchPaginatedSectionFragment> fragmentProvider;

  private final javax.inject.Provider<StateProvider> stateMergerProvider;

  private final javax.inject.Provider<ActionManager> actionManagerProvider;

  public SearchPaginatedInteractorFactory(SearchPaginatedSectionModule module,
      javax.inject.Provider<SearchRepository> repositoryProvider, javax.inject.Provider<SearchRouterContract> routerProvider,
      javax.inject.Provider<SearchPaginatedSectionFragment> fragmentProvider,
      javax.inject.Provider<StateProvider> stateMergerProvider,
      javax.inject.Provider<ActionManager> actionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.fragmentProvider = fragmentProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static SearchPaginatedInteractorFactory create(SearchPaginatedSectionModule module,
      javax.inject.Provider<SearchRepository> repositoryProvider, javax.inject.Provider<SearchRouterContract> routerProvider,
      javax.inject.Provider<SearchPaginatedSectionFragment> fragmentProvider,
      javax.inject.Provider<StateProvider> stateMergerProvider,
      javax.inject.Provider<ActionManager> actionManagerProvider) {
    return new SearchPaginatedInteractorFactory(module, repositoryProvider, routerProvider, fragmentProvider, stateMergerProvider, actionManagerProvider);
  }

  /**
   * Static entry for already resolved values; here the fragment comes before the state provider,
   * matching the module method's parameters.
   */
  public static SearchPaginatedSectionInteractor provideSearchPaginatedInteractor(
      SearchPaginatedSectionModule module, SearchRepository searchRepository,
      SearchRouterContract router, SearchPaginatedSectionFragment fragment,
      StateProvider stateMerger,
      ActionManager actionManager) {
    SearchPaginatedSectionInteractor interactor = module.provideSearchPaginatedInteractor(searchRepository, router, fragment, stateMerger, actionManager);
    // A null interactor from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(interactor);
    return interactor;
  }

  @Override
  public SearchPaginatedSectionInteractor get() {
    // No caching: every get builds a fresh interactor with its own executor and handlers.
    return provideSearchPaginatedInteractor(module, repositoryProvider.get(), routerProvider.get(), fragmentProvider.get(), stateMergerProvider.get(), actionManagerProvider.get());
  }
}
