/*
 * Supplies a PlaylistDao built by OfflineModule.provideOfflinePlaylistRepository from the database
 * provider and a TrackDao. The TrackDao comes through its own Provider, so a TrackDao binding must
 * be resolvable before a PlaylistDao can be built. get() resolves both Providers on each call and
 * passes them through the static providePlaybackDao, which throws on a null result.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackDaoFactory implements Factory<PlaylistDao> {
    private final OfflineModule module;

    private final Provider<OfflineDatabaseProvider> databaseProvider;

    /**
     * Supplies the TrackDao that the playlist DAO is built on; the name follows the TrackDao
     * factory in this package.
     */
    private final Provider<TrackDao> collectionDaoProvider;

    public PlaybackDaoFactory(OfflineModule module, Provider<OfflineDatabaseProvider> databaseProvider,
            Provider<TrackDao> collectionDaoProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.collectionDaoProvider = collectionDaoProvider;
    }

    public static PlaylistDao providePlaybackDao(OfflineModule instance,
            OfflineDatabaseProvider databaseProvider, TrackDao collectionDao) {
        PlaylistDao playbackDao = instance.provideOfflinePlaylistRepository(databaseProvider, collectionDao);
        // A null DAO from the module throws here instead of being injected.
        Preconditions.checkNotNullFromProvides(playbackDao);
        return playbackDao;
    }

    @Override
    public PlaylistDao get() {
        // The database provider is resolved before the TrackDao, and both are fetched fresh on
        // every call.
        return providePlaybackDao(this.module, this.databaseProvider.get(), this.collectionDaoProvider.get());
    }

    public static PlaybackDaoFactory create(OfflineModule instance,
            Provider<OfflineDatabaseProvider> databaseProvider, Provider<TrackDao> collectionDaoProvider) {
        return new PlaybackDaoFactory(instance, databaseProvider, collectionDaoProvider);
    }
}
