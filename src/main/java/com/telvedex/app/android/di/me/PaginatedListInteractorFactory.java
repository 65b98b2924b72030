/*
 * Dagger factory that produces the PaginationProcessor for the Me list by resolving a repository,
 * router, fragment, state provider and action manager and passing them to
 * MePaginatedListModule.provideInteractor. get pulls every dependency from its provider each time
 * it runs, so each call yields a new interactor with its own action executor and menu handler. The
 * static create and provideInteractor let callers either keep the factory or call the module
 * directly with resolved values.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.domain.MeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaginatedListInteractorFactory implements Factory<PaginationProcessor> {
    private final MePaginatedListModule module;

    private final Provider<MeRepository> cachedShareRepository;

    /**
     * The router provider is read once per get, and the module passes that one router into several
     * interactor slots, so those slots share the same instance.
     */
    private final Provider<MeCallbacks> router;

    /**
     * The fragment is needed here as well as for the router, because the module binds the new
     * action executor to it.
     */
    private final Provider<MePaginatedListFragment> fragment;

    private final Provider<StateProvider> stateMerger;

    private final Provider<ActionManager> actionManager;

    public PaginatedListInteractorFactory(MePaginatedListModule module,
            Provider<MeRepository> cachedShareRepository, Provider<MeCallbacks> router,
            Provider<MePaginatedListFragment> fragment, Provider<StateProvider> stateMerger,
            Provider<ActionManager> actionManager) {
        this.module = module;
        this.cachedShareRepository = cachedShareRepository;
        this.router = router;
        this.fragment = fragment;
        this.stateMerger = stateMerger;
        this.actionManager = actionManager;
    }

    public static PaginatedListInteractorFactory create(MePaginatedListModule module,
            Provider<MeRepository> cachedShareRepository, Provider<MeCallbacks> router,
            Provider<MePaginatedListFragment> fragment, Provider<StateProvider> stateMerger,
            Provider<ActionManager> actionManager) {
        return new PaginatedListInteractorFactory(module, cachedShareRepository, router, fragment, stateMerger, actionManager);
    }

    public static PaginationProcessor provideInteractor(MePaginatedListModule module,
            MeRepository cachedShareRepository, MeCallbacks router, MePaginatedListFragment fragment,
            StateProvider stateMerger, ActionManager actionManager) {
        // Throws if the module returns null, so callers never receive a null processor.
        return Preconditions.checkNotNullFromProvides(module.provideInteractor(cachedShareRepository, router, fragment, stateMerger, actionManager));
    }

    @Override // javax.inject.Provider
    public PaginationProcessor get() {
        return provideInteractor(module, cachedShareRepository.get(), router.get(), fragment.get(), stateMerger.get(), actionManager.get());
    }
}
