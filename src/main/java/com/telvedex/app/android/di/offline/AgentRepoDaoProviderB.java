package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.dao.TelvedexDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an TelvedexDao to the agent repository. The database is looked up on each invoke, not once
 * at construction.
 */
final class AgentRepoDaoProviderB extends Lambda<TelvedexDao> implements Function0<TelvedexDao> {
    final OfflineDatabaseProvider offlineDatabaseProvider;

    @Override // kotlin.jvm.functions.Function0
    public final TelvedexDao invoke() {
        OfflineDatabase database = this.offlineDatabaseProvider.getDatabase();
        if (database != null) {
            return database.getPlaylistDao();
        }
        // No database yet means no DAO; the null goes straight to the caller.
        return null;
    }

    AgentRepoDaoProviderB(OfflineDatabaseProvider offlineDatabaseProvider) {
        super(0);
        this.offlineDatabaseProvider = offlineDatabaseProvider;
    }
}
