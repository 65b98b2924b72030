/*
 * Produces the SearchPaginatedSectionInteractor for the paginated search section. get() resolves a
 * SearchRepository, a SearchRouterContract, the SearchPaginatedSectionFragment, a StateProvider
 * and an ActionManager, and passes them to the module's provideInteractor. Its result has the type
 * PaginatedListProviderFactory draws through its interactorProvider. The fragment is one of the
 * inputs, so an interactor can only be built once a fragment is available.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SearchPaginatedSectionInteractor by delegating to SearchPaginatedSectionModule. It keeps no
 * instance, so each get() returns whatever the module builds on that call.
 */
public final class SectionInteractorFactory implements Factory<SearchPaginatedSectionInteractor> {
  private final SearchPaginatedSectionModule searchComponent;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<SearchRouterContract> modelProvider;

  private final Provider<SearchPaginatedSectionFragment> fragmentProvider;

  private final Provider<StateProvider> settingsProvider;

  private final Provider<ActionManager> analyticsProvider;

  public SectionInteractorFactory(SearchPaginatedSectionModule searchComponent,
      Provider<SearchRepository> repositoryProvider,
      Provider<SearchRouterContract> modelProvider,
      Provider<SearchPaginatedSectionFragment> fragmentProvider,
      Provider<StateProvider> settingsProvider, Provider<ActionManager> analyticsProvider) {
    this.searchComponent = searchComponent;
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SectionInteractorFactory create(SearchPaginatedSectionModule searchComponent,
      Provider<SearchRepository> repositoryProvider,
      Provider<SearchRouterContract> modelProvider,
      Provider<SearchPaginatedSectionFragment> fragmentProvider,
      Provider<StateProvider> settingsProvider, Provider<ActionManager> analyticsProvider) {
    return new SectionInteractorFactory(searchComponent, repositoryProvider, modelProvider, fragmentProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Static so that callers holding plain values rather than providers use the same building step
   * as get().
   */
  public static SearchPaginatedSectionInteractor provideInteractor(
      SearchPaginatedSectionModule searchComponent, SearchRepository repository,
      SearchRouterContract model, SearchPaginatedSectionFragment fragment, StateProvider settings,
      ActionManager analytics) {
    SearchPaginatedSectionInteractor instance = searchComponent.provideInteractor(repository, model, fragment, settings, analytics);
    // A null interactor from the module is turned into a NullPointerException here rather than
    // handed to whatever requested it.
    return Preconditions.checkNotNullFromProvides(instance);
  }

  @Override
  public SearchPaginatedSectionInteractor get() {
    // All five providers are resolved on every call, in parameter order. If the fragment provider
    // cannot supply a fragment, no interactor is built.
    return provideInteractor(searchComponent, repositoryProvider.get(), modelProvider.get(), fragmentProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }
}
