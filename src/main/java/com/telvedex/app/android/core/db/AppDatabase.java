/*
 * Room database for the app, with accessors for six DAOs; Companion.getDatabase builds one shared
 * instance per process from the application context, stored in the file app.db. attachAppData
 * links an AppData object and this database to each other, and getAppData throws until appData has
 * been set. The builder allows destructive migration.
 */
package com.telvedex.app.android.core.db;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.telvedex.app.android.appdata.AppData;
import kotlin.UninitializedPropertyAccessException;

public abstract class AppDatabase extends RoomDatabase implements AppData.AppDataInjectable {
    /**
     * Volatile so that a thread reading INSTANCE outside the lock sees a fully built database
     * published inside the lock.
     */
    private static volatile AppDatabase INSTANCE;
    public static final Companion Companion = new Companion();
    public AppData appData;

    @Override
    public AppData getAppData() {
        // This acts like a Kotlin lateinit property. Reading it before injectAppData or attachAppData
        // throws instead of returning null.
        AppData appData = this.appData;
        if (appData == null) {
            throw new UninitializedPropertyAccessException("lateinit property appData has not been initialized");
        }
        return appData;
    }

    @Override
    public void injectAppData(AppData appData) {
        this.appData = appData;
    }

    /**
     * Sets appData on this database through the injectable providers helper, then gives appData
     * this database, so each side can reach the other afterwards.
     */
    public void attachAppData(AppData appData) {
        AppData.AppDataInjectable.AppDataInjectableProviders.injectAppData(this, appData);
        appData.setDatabase(this);
    }

    public abstract UserDao getUserDao();

    public abstract ArtistDao getArtistDao();

    public abstract PlaylistDao getPlaylistDao();

    public abstract ReleaseDao getReleaseDao();

    public abstract TelvedexDao getTelvedexDao();

    public abstract TrackDao getTrackDao();

    public static final class Companion {
        private Companion() {}

        private AppDatabase buildDatabase(Context context) {
            RoomDatabase.Builder<AppDatabase> builder =
                    Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db");
            // When no migration path exists to the current schema version, Room drops and
            // recreates the tables, losing stored rows instead of failing to open.
            builder.fallbackToDestructiveMigration();
            return builder.build();
        }

        // Lazily creates the single database instance (double-checked locking).
        public final AppDatabase getDatabase(Context context) {
            AppDatabase database = INSTANCE;
            if (database == null) {
                synchronized (this) {
                    // Reads INSTANCE again inside the lock because another thread may have built
                    // it while this one waited; without this second check two databases could be
                    // created.
                    database = INSTANCE;
                    if (database == null) {
                        database = AppDatabase.Companion.buildDatabase(context);
                        INSTANCE = database;
                    }
                }
            }
            return database;
        }
    }
}
