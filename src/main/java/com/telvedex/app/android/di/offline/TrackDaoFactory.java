/*
 * Supplies a ReleaseDao from OfflineModule.provideOfflineReleaseRepository, which takes the
 * database provider and a TrackDao. Both inputs arrive through Providers and are resolved only
 * when get() runs, so the TrackDao binding must exist for this factory to work. The static
 * provideTrackDao performs the module call and throws on a null result; create() just wraps the
 * arguments.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackDaoFactory implements Factory<ReleaseDao> {
    private final OfflineModule module;

    private final Provider<OfflineDatabaseProvider> databaseProvider;

    /**
     * Yields the TrackDao that the release DAO is built on; this class itself produces a
     * ReleaseDao despite its name.
     */
    private final Provider<TrackDao> collectionDaoProvider;

    public TrackDaoFactory(OfflineModule module, Provider<OfflineDatabaseProvider> databaseProvider,
            Provider<TrackDao> collectionDaoProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.collectionDaoProvider = collectionDaoProvider;
    }

    public static ReleaseDao provideTrackDao(OfflineModule instance,
            OfflineDatabaseProvider databaseProvider, TrackDao collectionDao) {
        ReleaseDao trackDao = instance.provideOfflineReleaseRepository(databaseProvider, collectionDao);
        // A null return from the module throws rather than reaching an injection site.
        Preconditions.checkNotNullFromProvides(trackDao);
        return trackDao;
    }

    @Override
    public ReleaseDao get() {
        // Arguments are evaluated left to right, so the database provider is resolved first;
        // neither value is cached between calls.
        return provideTrackDao(this.module, this.databaseProvider.get(), this.collectionDaoProvider.get());
    }

    public static TrackDaoFactory create(OfflineModule instance,
            Provider<OfflineDatabaseProvider> databaseProvider, Provider<TrackDao> collectionDaoProvider) {
        return new TrackDaoFactory(instance, databaseProvider, collectionDaoProvider);
    }
}
