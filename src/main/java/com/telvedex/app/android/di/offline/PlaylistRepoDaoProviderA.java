/*
 * Kotlin function of no arguments that returns the live database's getTrackDao() result;
 * OfflineModule supplies it first to AndroidOfflinePlaylistRepository.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistRepoDaoProviderA extends Lambda<PlayableCollectionRequestDao>
        implements Function0<PlayableCollectionRequestDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // kotlin.jvm.functions.Function0
    public final PlayableCollectionRequestDao invoke() {
        // Each invoke asks the provider anew, so nothing from an earlier database is held over.
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getTrackDao();
        }
        // Null signals that the provider had no database at call time.
        return null;
    }

    /**
     * super(0) declares arity zero to the Kotlin Lambda base, matching Function0's argument-free
     * invoke.
     */
    PlaylistRepoDaoProviderA(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
