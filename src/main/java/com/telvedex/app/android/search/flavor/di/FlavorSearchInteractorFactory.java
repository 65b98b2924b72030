/*
 * Dagger factory that yields the SearchStore for the flavor search screen. get resolves the
 * repository, router, state provider and tracking module from providers. The static
 * provideInteractor passes them to FlavorSearchModule.provideInteractor, whose checks can throw
 * before a store is returned. create and the constructor only keep references.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlavorSearchInteractorFactory implements Factory<SearchStore> {
    private final Provider<SearchRepository> repositoryProvider;
    private final Provider<SearchRouterContract> routerProvider;
    private final Provider<StateProvider> stateMergerProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final FlavorSearchModule module;

    public static FlavorSearchInteractorFactory create(
            FlavorSearchModule module,
            Provider<SearchRepository> repositoryProvider,
            Provider<SearchRouterContract> routerProvider,
            Provider<StateProvider> stateMergerProvider,
            Provider<TrackingModule> trackersProvider) {
        FlavorSearchInteractorFactory factory = new FlavorSearchInteractorFactory(module, repositoryProvider, routerProvider, stateMergerProvider, trackersProvider);

        return factory;
    }

    public static SearchStore provideInteractor(
            FlavorSearchModule module,
            SearchRepository repository,
            SearchRouterContract router,
            StateProvider stateMerger,
            TrackingModule trackers) {
        // The module throws IllegalStateException when no SearchEvents tracker is found in the
        // tracking module; that exception propagates through this method and through get
        // unchanged.
        SearchStore interactor = module.provideInteractor(repository, router, stateMerger, trackers);

        // A null store from the module is rejected here with an exception.
        dagger.internal.Preconditions.checkNotNullFromProvides(interactor);

        return interactor;
    }

    @Override
    public SearchStore get() {
        // Providers are called in the same order as the parameters of provideInteractor, and each
        // get builds a new interactor object with new handlers around whatever router the provider
        // returns.
        return provideInteractor(this.module,
                this.repositoryProvider.get(),
                this.routerProvider.get(),
                this.stateMergerProvider.get(),
                this.trackersProvider.get());
    }

    public FlavorSearchInteractorFactory(
            FlavorSearchModule module,
            Provider<SearchRepository> repositoryProvider,
            Provider<SearchRouterContract> routerProvider,
            Provider<StateProvider> stateMergerProvider,
            Provider<TrackingModule> trackersProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.stateMergerProvider = stateMergerProvider;
        this.trackersProvider = trackersProvider;
    }
}
