/*
 * Dagger factory for the repositories-package ArtistDao: each get() resolves an
 * OfflineDatabaseProvider and a ReleaseDao from their Providers and passes them through the static
 * provideInstance to OfflineModule.provideOfflineArtistRepository. provideInstance then checks
 * that the module did not return null before handing the repository back. Nothing is cached here,
 * so sharing across get() calls is decided by the supplied Providers.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.ArtistDao;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the offline artist repository.
 */
public final class OfflineArtistRepositoryFactory implements Factory<ArtistDao> {
    private final OfflineModule module;
    private final Provider<OfflineDatabaseProvider> databaseProvider;
    /**
     * Supplies the ReleaseDao the artist repository is constructed with.
     */
    private final Provider<ReleaseDao> offlineReleaseRepositoryProvider;

    public OfflineArtistRepositoryFactory(OfflineModule module,
                                          Provider<OfflineDatabaseProvider> databaseProvider,
                                          Provider<ReleaseDao> offlineReleaseRepositoryProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.offlineReleaseRepositoryProvider = offlineReleaseRepositoryProvider;
    }

    @Override
    public ArtistDao get() {
        // The database provider is resolved first, then the release repository, because arguments
        // are evaluated left to right.
        return provideInstance(module, databaseProvider.get(), offlineReleaseRepositoryProvider.get());
    }

    /**
     * Same as calling the constructor; the Providers stay unresolved until get().
     */
    public static OfflineArtistRepositoryFactory create(OfflineModule module, Provider<OfflineDatabaseProvider> databaseProvider,
                                                                Provider<ReleaseDao> offlineReleaseRepositoryProvider) {
        return new OfflineArtistRepositoryFactory(module, databaseProvider, offlineReleaseRepositoryProvider);
    }

    /**
     * Usable on its own when the dependencies are already in hand.
     */
    public static ArtistDao provideInstance(OfflineModule module, OfflineDatabaseProvider databaseProvider,
                                                   ReleaseDao offlineReleaseRepository) {
        ArtistDao repository = module.provideOfflineArtistRepository(databaseProvider, offlineReleaseRepository);
        // A null from the module becomes a NullPointerException here instead of an injected null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
