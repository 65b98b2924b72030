/*
 * Supplies a TrackDao for injection by passing an OfflineDatabaseProvider to
 * OfflineModule.provideOfflineTrackRepository. get() resolves the database Provider on each call
 * and then delegates to the static provideCollectionDao, which callers can also invoke directly.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.TrackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionDaoFactory implements Factory<TrackDao> {
    private final OfflineModule module;

    private final Provider<OfflineDatabaseProvider> databaseProvider;

    public CollectionDaoFactory(OfflineModule module,
            Provider<OfflineDatabaseProvider> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static TrackDao provideCollectionDao(OfflineModule instance,
            OfflineDatabaseProvider databaseProvider) {
        TrackDao collectionDao = instance.provideOfflineTrackRepository(databaseProvider);
        // Throws if the module returns null, so a null DAO never reaches an injection site.
        Preconditions.checkNotNullFromProvides(collectionDao);
        return collectionDao;
    }

    @Override
    public TrackDao get() {
        // The Provider is asked again on every call, so whether the DAO is shared depends on the
        // Provider's scope and the module, not on this class.
        return provideCollectionDao(this.module, this.databaseProvider.get());
    }

    public static CollectionDaoFactory create(OfflineModule instance,
            Provider<OfflineDatabaseProvider> databaseProvider) {
        return new CollectionDaoFactory(instance, databaseProvider);
    }
}
