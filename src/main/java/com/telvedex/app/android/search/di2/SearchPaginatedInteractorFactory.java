package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.modules.search.domain.paginated.SearchPaginatedInteractor;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;

/**
 * Supplies the SearchPaginatedInteractor built by SearchPaginatedSectionModule.
 */
public final class SearchPaginatedInteractorFactory implements h.a.c<SearchPaginatedInteractor> {
  private final SearchPaginatedSectionModule module;

  private final j.a.a<SearchRepository> repositoryProvider;

  private final j.a.a<SearchRouterContract> routerProvider;

  private final j.a.a<SearchPaginatedSectionFragment> fragmentProvider;

  private final j.a.a<StateProvider> stateMergerProvider;

  private final j.a.a<ActionManager> actionManagerProvider;

  public SearchPaginatedInteractorFactory(SearchPaginatedSectionModule module,
      j.a.a<SearchRepository> repositoryProvider, j.a.a<SearchRouterContract> routerProvider,
      j.a.a<SearchPaginatedSectionFragment> fragmentProvider,
      j.a.a<StateProvider> stateMergerProvider,
      j.a.a<ActionManager> actionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.fragmentProvider = fragmentProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static SearchPaginatedInteractorFactory create(SearchPaginatedSectionModule module,
      j.a.a<SearchRepository> repositoryProvider, j.a.a<SearchRouterContract> routerProvider,
      j.a.a<SearchPaginatedSectionFragment> fragmentProvider,
      j.a.a<StateProvider> stateMergerProvider,
      j.a.a<ActionManager> actionManagerProvider) {
    return new SearchPaginatedInteractorFactory(module, repositoryProvider, routerProvider, fragmentProvider, stateMergerProvider, actionManagerProvider);
  }

  /**
   * Unlike the explore interactor, this one takes no tracking dependency, so its construction does
   * not depend on which trackers are registered.
   */
  public static SearchPaginatedInteractor provideSearchPaginatedInteractor(
      SearchPaginatedSectionModule module, SearchRepository searchRepository,
      SearchRouterContract router, SearchPaginatedSectionFragment fragment,
      StateProvider stateMerger,
      ActionManager actionManager) {
    SearchPaginatedInteractor interactor = module.provideSearchPaginatedInteractor(searchRepository, router, fragment, stateMerger, actionManager);
    h.a.f_2.e(interactor);
    return interactor;
  }

  @Override
  public SearchPaginatedInteractor get() {
    // All five sources are read on every call, giving a new interactor with its own menu router
    // and action executor each time. The fragment comes before the state provider, matching the
    // module signature.
    return provideSearchPaginatedInteractor(module, repositoryProvider.get(), routerProvider.get(), fragmentProvider.get(), stateMergerProvider.get(), actionManagerProvider.get());
  }
}
