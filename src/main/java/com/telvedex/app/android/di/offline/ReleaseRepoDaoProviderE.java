/*
 * Kotlin function of no arguments returning the live database's getArtistDao() result; it is the
 * fifth DAO supplier to AndroidOfflineReleaseRepository.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.ArtistDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReleaseRepoDaoProviderE extends Lambda<ArtistDao> implements Function0<ArtistDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // kotlin.jvm.functions.Function0
    public final ArtistDao invoke() {
        // Fetched fresh on every invoke.
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getArtistDao();
        }
        // Null is returned, not thrown, when no database exists.
        return null;
    }

    ReleaseRepoDaoProviderE(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
