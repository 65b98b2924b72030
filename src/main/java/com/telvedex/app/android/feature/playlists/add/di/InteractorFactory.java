/*
 * Dagger factory for AddToPlaylistInteractor. get reads a Repositories instance from its provider
 * and passes it to InteractorModule.provideInteractor, which builds a new interactor each time.
 * Each get therefore returns a fresh instance with its own pager.
 */
package com.telvedex.app.android.feature.playlists.add.di;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<AddToPlaylistInteractor> {
    private final InteractorModule module;
    private final Provider<Repositories> repositoryManagerProvider;

    /**
     * Only stores references; the repositories provider is not read until get.
     */
    public InteractorFactory(InteractorModule interactorModule, Provider<Repositories> repositoryManagerProvider) {
        this.module = interactorModule;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static InteractorFactory create(InteractorModule interactorModule, Provider<Repositories> repositoryManagerProvider) {
        return new InteractorFactory(interactorModule, repositoryManagerProvider);
    }

    public static AddToPlaylistInteractor provideInteractor(InteractorModule interactorModule, Repositories repositoryManager) {
        AddToPlaylistInteractor provideInteractor = interactorModule.provideInteractor(repositoryManager);
        // Rejects a null result from the module method with an exception before it reaches the
        // object graph.
        Preconditions.checkNotNullFromProvides(provideInteractor);
        return provideInteractor;
    }

    @Override
    public AddToPlaylistInteractor get() {
        return provideInteractor(this.module, this.repositoryManagerProvider.get());
    }
}
