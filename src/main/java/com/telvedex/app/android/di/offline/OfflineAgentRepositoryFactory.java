/*
 * Dagger factory for the repositories-package TelvedexDao: it resolves an OfflineDatabaseProvider
 * and a PlaylistDao from their Providers and hands both to
 * OfflineModule.provideOfflineAgentRepository. get() resolves both providers again on each call
 * and delegates to the static provideInstance, which rejects a null module result. The factory
 * holds no built instance itself, so whether repeated get() calls share objects depends only on
 * the Providers it was given.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.TelvedexDao;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the offline agent repository.
 */
public final class OfflineAgentRepositoryFactory implements Factory<TelvedexDao> {
    private final OfflineModule module;
    private final Provider<OfflineDatabaseProvider> databaseProvider;
    /**
     * Holds the PlaylistDao supplier that the agent repository is built on top of.
     */
    private final Provider<PlaylistDao> playlistRepositoryProvider;

    public OfflineAgentRepositoryFactory(OfflineModule module,
                                             Provider<OfflineDatabaseProvider> databaseProvider,
                                             Provider<PlaylistDao> playlistRepositoryProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
    }

    @Override
    public TelvedexDao get() {
        // Java evaluates arguments left to right, so the database provider is resolved before the
        // playlist repository on every call.
        return provideInstance(module, databaseProvider.get(), playlistRepositoryProvider.get());
    }

    /**
     * Only wraps the three arguments; neither Provider is resolved until get() runs.
     */
    public static OfflineAgentRepositoryFactory create(OfflineModule module, Provider<OfflineDatabaseProvider> databaseProvider,
                                                                   Provider<PlaylistDao> playlistRepositoryProvider) {
        return new OfflineAgentRepositoryFactory(module, databaseProvider, playlistRepositoryProvider);
    }

    /**
     * Callable directly with already-resolved dependencies, bypassing the Providers entirely.
     */
    public static TelvedexDao provideInstance(OfflineModule module, OfflineDatabaseProvider databaseProvider,
                                                      PlaylistDao offlinePlaylistRepository) {
        TelvedexDao repository = module.provideOfflineAgentRepository(databaseProvider, offlinePlaylistRepository);
        // Throws NullPointerException if the module returned null, so a null repository never
        // reaches an injection site.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
