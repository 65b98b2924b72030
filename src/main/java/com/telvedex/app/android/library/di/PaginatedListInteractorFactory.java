/*
 * Supplies the PaginatedSectionInteractor for a Dagger graph by delegating to
 * PaginatedListModule.providePaginatedListInteractor. It holds the module and five providers.
 * get() resolves each provider once per call and forwards the values to the static provide method,
 * which makes the module call and throws if the result is null. The module builds the action
 * executor and offline notifier around the fragment, so any graph using this binding must supply a
 * LibraryPaginatedListFragment.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;

public final class PaginatedListInteractorFactory implements dagger.internal.Factory<PaginatedSectionInteractor> {

    private final PaginatedListModule module;

    private final Provider<LibraryFlowRepository> repositoryProvider;
    /**
     * SectionRouter is the type PaginatedListRouterFactory produces; the module feeds it to the
     * interactor, the item action router and the section event handler.
     */
    private final Provider<SectionRouter> routerProvider;
    private final Provider<LibraryPaginatedListFragment> fragmentProvider;
    private final Provider<StateProvider> stateMergerProvider;
    /**
     * The module uses the ActionManager only to build its ActionExecutorImpl; it is not passed to
     * the interactor directly.
     */
    private final Provider<ActionManager> actionManagerProvider;

    public PaginatedListInteractorFactory(PaginatedListModule paginatedListModule, Provider<LibraryFlowRepository> repositoryProvider, Provider<SectionRouter> routerProvider, Provider<LibraryPaginatedListFragment> fragmentProvider, Provider<StateProvider> stateMergerProvider, Provider<ActionManager> actionManagerProvider) {
        this.module = paginatedListModule;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.fragmentProvider = fragmentProvider;
        this.stateMergerProvider = stateMergerProvider;
        this.actionManagerProvider = actionManagerProvider;
    }

    public static PaginatedListInteractorFactory create(PaginatedListModule paginatedListModule, Provider<LibraryFlowRepository> repositoryProvider, Provider<SectionRouter> routerProvider, Provider<LibraryPaginatedListFragment> fragmentProvider, Provider<StateProvider> stateMergerProvider, Provider<ActionManager> actionManagerProvider) {
        return new PaginatedListInteractorFactory(paginatedListModule, repositoryProvider, routerProvider, fragmentProvider, stateMergerProvider, actionManagerProvider);
    }

    public static PaginatedSectionInteractor providePaginatedListInteractorInstance(PaginatedListModule paginatedListModule, LibraryFlowRepository libraryFlowRepository, SectionRouter sectionRouter, LibraryPaginatedListFragment libraryPaginatedListFragment, StateProvider stateProvider, ActionManager actionManager) {
        PaginatedSectionInteractor interactor = paginatedListModule.providePaginatedListInteractor(libraryFlowRepository, sectionRouter, libraryPaginatedListFragment, stateProvider, actionManager);
        // Throws rather than letting a null interactor into the graph.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }

    @Override
    public PaginatedSectionInteractor get() {
        // Provider order follows the module method: repository first and state provider fourth,
        // unlike the order LibraryInteractorFactory uses. A new interactor is built on every call.
        return providePaginatedListInteractorInstance(this.module, this.repositoryProvider.get(), this.routerProvider.get(), this.fragmentProvider.get(), this.stateMergerProvider.get(), this.actionManagerProvider.get());
    }
}
