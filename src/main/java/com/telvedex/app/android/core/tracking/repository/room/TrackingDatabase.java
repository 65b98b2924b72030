/*
 * Declares the Room database for tracking events and opens it from the file tracking.db. It
 * registers the one 1→2 migration and falls back to recreating the tables, discarding stored
 * events, when no migration path fits.
 */
package com.telvedex.app.android.core.tracking.repository.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingDatabase extends RoomDatabase {
    public static final Builder companion = new Builder(null);
    private static final Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // DEFAULT '' lets existing version 1 rows satisfy NOT NULL when the column is added.
            database.execSQL("ALTER TABLE tracking_events ADD COLUMN install_origin TEXT NOT NULL DEFAULT ''");
        }
    };

    public abstract TrackingEventDao getEventDao();
    public static final class Builder {
        private Builder() {
        }

        public final TrackingDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Each call builds a new database object rather than returning a cached one. It uses
            // the application context, so a short-lived Context passed in is not held.
            RoomDatabase build = Room.databaseBuilder(context.getApplicationContext(), TrackingDatabase.class, "tracking.db").addMigrations(TrackingDatabase.getMigration()).fallbackToDestructiveMigration().build();
            Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con\u2026\n                .build()");
            return (TrackingDatabase) build;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Migration getMigration() {
        return migration;
    }
}
