/*
 * Supplies a WorkerRequestDao by passing the OfflineDatabaseProvider to
 * OfflineModule.provideOfflineRepository. The static provideDownloadDao does the work, get()
 * resolves the database Provider each time and calls it, and create() only wraps the two
 * arguments.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadDaoFactory implements Factory<WorkerRequestDao> {
    private final OfflineModule module;

    private final Provider<OfflineDatabaseProvider> databaseProvider;

    public DownloadDaoFactory(OfflineModule module, Provider<OfflineDatabaseProvider> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static WorkerRequestDao provideDownloadDao(OfflineModule instance,
            OfflineDatabaseProvider databaseProvider) {
        WorkerRequestDao downloadDao = instance.provideOfflineRepository(databaseProvider);
        // If the module returns null, this throws instead of letting the null be injected.
        Preconditions.checkNotNullFromProvides(downloadDao);
        return downloadDao;
    }

    @Override
    public WorkerRequestDao get() {
        // Nothing is cached here, so two get() calls make two module calls.
        return provideDownloadDao(this.module, this.databaseProvider.get());
    }

    public static DownloadDaoFactory create(OfflineModule instance,
            Provider<OfflineDatabaseProvider> databaseProvider) {
        return new DownloadDaoFactory(instance, databaseProvider);
    }
}
