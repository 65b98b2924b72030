/*
 * Dagger factory for the paginated artist list's PaginationProcessor. Each get() resolves the
 * cached repository, a SectionRouter, the list fragment, the StateProvider and the ActionManager.
 * PaginatedListModule.createPaginatedListInteractor wires them into a new
 * ArtistPaginatedSectionInteractor with its own action executor and item action routing. A null
 * result from the module becomes a NullPointerException.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaginatedListInteractorFactory implements Factory<PaginationProcessor> {
    private final PaginatedListModule module;

    private final Provider<CacheApi> cachedArtistRepositoryProvider;

    /**
     * The same router reaches both ItemActionRouter and the interactor inside the module.
     */
    private final Provider<SectionRouter> routerProvider;

    /**
     * The fragment backs the ActionExecutorImpl, the ItemActionRouter and its OfflineNotifier; it
     * is not passed to the interactor itself.
     */
    private final Provider<ArtistPaginatedListFragment> fragmentProvider;

    private final Provider<StateProvider> stateMergerProvider;

    /**
     * Used only to build the ActionExecutorImpl. The interactor receives that executor indirectly,
     * through ItemActionRouter.
     */
    private final Provider<ActionManager> actionManagerProvider;

    public PaginatedListInteractorFactory(PaginatedListModule module,
                                          Provider<CacheApi> cachedArtistRepositoryProvider,
                                          Provider<SectionRouter> routerProvider,
                                          Provider<ArtistPaginatedListFragment> fragmentProvider,
                                          Provider<StateProvider> stateMergerProvider,
                                          Provider<ActionManager> actionManagerProvider) {
        this.module = module;

        this.cachedArtistRepositoryProvider = cachedArtistRepositoryProvider;

        this.routerProvider = routerProvider;

        this.fragmentProvider = fragmentProvider;

        this.stateMergerProvider = stateMergerProvider;

        this.actionManagerProvider = actionManagerProvider;
    }

    @Override
    public PaginationProcessor get() {
        // Providers are resolved in argument order on every call, so each get() yields a
        // separately wired interactor.
        return providePaginatedListInteractor(module, cachedArtistRepositoryProvider.get(), routerProvider.get(), fragmentProvider.get(), stateMergerProvider.get(), actionManagerProvider.get());
    }

    public static PaginatedListInteractorFactory create(PaginatedListModule module,
                                                        Provider<CacheApi> cachedArtistRepositoryProvider,
                                                        Provider<SectionRouter> routerProvider,
                                                        Provider<ArtistPaginatedListFragment> fragmentProvider,
                                                        Provider<StateProvider> stateMergerProvider,
                                                        Provider<ActionManager> actionManagerProvider) {
        // Only stores the providers; no dependency is resolved until get().
        return new PaginatedListInteractorFactory(module, cachedArtistRepositoryProvider, routerProvider, fragmentProvider, stateMergerProvider, actionManagerProvider);
    }

    public static PaginationProcessor providePaginatedListInteractor(
            PaginatedListModule module, CacheApi cachedArtistRepository, SectionRouter router,
            ArtistPaginatedListFragment fragment, StateProvider stateMerger,
            ActionManager actionManager) {
        PaginationProcessor interactor = module.createPaginatedListInteractor(cachedArtistRepository, router, fragment, stateMerger, actionManager);
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }
}
