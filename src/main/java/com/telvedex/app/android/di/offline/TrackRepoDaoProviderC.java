/*
 * No-argument function returning the current database's getItemDownloadDao() result as a
 * ReleaseDao; OfflineModule supplies it third to AndroidOfflineTrackRepository.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.ReleaseDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackRepoDaoProviderC extends Lambda<ReleaseDao> implements Function0<ReleaseDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // kotlin.jvm.functions.Function0
    public final ReleaseDao invoke() {
        // Resolved on every invoke, so the DAO always reflects the provider's current database.
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getItemDownloadDao();
        }
        // An absent database yields null rather than an exception.
        return null;
    }

    TrackRepoDaoProviderC(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
