package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao;

import k.j0.c.Function0;
import k.j0.d.Lambda;

/**
 * Supplies a PlaylistTrackDao to the playlist-typed repository. The database is looked up on each
 * invoke, not once at construction.
 */
final class PlaylistRepoDaoProviderB extends Lambda<PlaylistTrackDao> implements Function0<PlaylistTrackDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // k.j0.c.Function0
    public final PlaylistTrackDao invoke() {
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getDownloadDao();
        }
        // No database yet means no DAO; the null goes straight to the caller.
        return null;
    }

    PlaylistRepoDaoProviderB(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
