/*
 * Dagger factory that builds the FeedController. Each get() takes Repositories from its provider
 * and hands it to FeedInteractorModule.provideFeedInteractor, which returns a new controller each
 * time. This factory caches nothing, so any sharing of one controller has to come from scoping
 * outside it.
 */
package com.telvedex.app.android.feature.feed.di;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.feed.controller.FeedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the [FeedController] provided by [FeedInteractorModule].
 */
public final class FeedInteractorFactory implements Factory<FeedController> {

    private final Provider<Repositories> repositoryManagerProvider;

    private final FeedInteractorModule module;

    /**
     * Only constructs the factory; no provider is called until get().
     */
    public static FeedInteractorFactory create(FeedInteractorModule module, Provider<Repositories> repositoryManagerProvider) {
        return new FeedInteractorFactory(module, repositoryManagerProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FeedController provideInstance(FeedInteractorModule module, Repositories repositoryManager) {
        FeedController interactor = module.provideFeedInteractor(repositoryManager);
        // Dagger's check throws NullPointerException if the module method returns null.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }

    @Override
    public FeedController get() {
        // The repositories provider is asked afresh on every call.
        return provideInstance(this.module, this.repositoryManagerProvider.get());
    }

    public FeedInteractorFactory(FeedInteractorModule module, Provider<Repositories> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }
}
