/*
 * Returns the current database's getDownloadDao() result, typed as PlaylistTrackDao, each time it
 * is invoked; it is the fourth supplier OfflineModule hands to AndroidOfflineTrackRepository.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackRepoDaoProviderD extends Lambda<PlaylistTrackDao> implements Function0<PlaylistTrackDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // kotlin.jvm.functions.Function0
    public final PlaylistTrackDao invoke() {
        // Looked up per call and not held between calls.
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getDownloadDao();
        }
        // Null signals that the provider has no database right now.
        return null;
    }

    TrackRepoDaoProviderD(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
