/*
 * Returns the live database's getUserDao() result, typed as the dao-package TrackDao, on each
 * invoke; it is the second supplier to AndroidOfflineTrackRepository.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.TrackDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackRepoDaoProviderB extends Lambda<TrackDao> implements Function0<TrackDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // kotlin.jvm.functions.Function0
    public final TrackDao invoke() {
        // Each call asks the provider again instead of reusing an earlier result.
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getUserDao();
        }
        // Null when no database exists at call time.
        return null;
    }

    TrackRepoDaoProviderB(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
