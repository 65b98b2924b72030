/*
 * Room's concrete TrackingDatabase creates, validates and clears the single tracking_events table
 * and hands out one lazily built DAO. createOpenHelper wraps a RoomOpenHelper delegate that SQLite
 * calls back into when the file is created, opened, migrated or checked. The delegate forwards
 * those moments to any registered RoomDatabase callbacks. The identity hash written into
 * room_master_table at creation is also passed to RoomOpenHelper, which lets Room tell on open
 * whether the file matches this schema.
 */
package com.telvedex.app.android.core.tracking.repository.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackingDatabase_Impl extends TrackingDatabase {
    /**
     * The field is volatile so the unlocked first read in getEventDao sees a fully built DAO
     * published by another thread.
     */
    private volatile TrackingEventDao _trackingEventDao;

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a Room transaction; if it throws, endTransaction in finally rolls
            // it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tracking_events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This cleanup runs even when the delete fails. A full WAL checkpoint writes pending
            // log pages into the main file before VACUUM rebuilds it to reclaim space. VACUUM is
            // skipped while a transaction is still open, for example when this call is nested in
            // an outer one, because SQLite refuses to vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // There are no shadow tables or views, so tracking_events is the only table whose changes
        // are reported to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracking_events");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version. Keep it in step with the migration's end version in
        // TrackingDatabase, or an older file finds no migration path and is rebuilt destructively.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This has the same columns, install_origin included, that the 1→2 migration gives
                // an upgraded file. id is the only key, so two events with the same id cannot both
                // be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_events` (`id` TEXT NOT NULL, `link_id` TEXT NOT NULL, `session_id` INTEGER NOT NULL, `step` INTEGER NOT NULL, `type` INTEGER NOT NULL, `channel` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `parameters` TEXT NOT NULL, `domains` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `instance_id` TEXT NOT NULL, `app_id` TEXT NOT NULL, `app_version` TEXT NOT NULL, `app_code` INTEGER NOT NULL, `device_type` TEXT NOT NULL, `os_version` TEXT NOT NULL, `debug` INTEGER NOT NULL, `staging` INTEGER NOT NULL, `install_origin` TEXT NOT NULL, `upload_retries` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so recreating the tables overwrites the
                // stored hash instead of adding another row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed3a438f38e0b1412aecfd06548b87d1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a destructive fallback rebuilds the database, so every stored event is
                // lost; each registered callback is told after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `tracking_events`");
                if (TrackingDatabase_Impl.this.mCallbacks != null) {
                    int _size = TrackingDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) TrackingDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TrackingDatabase_Impl.this.mCallbacks != null) {
                    int _size = TrackingDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) TrackingDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle and invalidation tracker are set before user callbacks run,
                // so both are in place by the time a callback's onOpen is called.
                TrackingDatabase_Impl.this.mDatabase = _db;
                TrackingDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TrackingDatabase_Impl.this.mCallbacks != null) {
                    int _size = TrackingDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) TrackingDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before a migration; onPostMigrate adds nothing
                // back, as no FTS tables are declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected shape of tracking_events: 20 NOT NULL columns, with id at primary
                // key position 1 and every other column at 0, and no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsTrackingEvents = new HashMap<>(20);
                _columnsTrackingEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTrackingEvents.put("link_id", new TableInfo.Column("link_id", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("channel", new TableInfo.Column("channel", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("domains", new TableInfo.Column("domains", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("instance_id", new TableInfo.Column("instance_id", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("app_code", new TableInfo.Column("app_code", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("device_type", new TableInfo.Column("device_type", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("os_version", new TableInfo.Column("os_version", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("debug", new TableInfo.Column("debug", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("staging", new TableInfo.Column("staging", "INTEGER", true, 0, null, 1));
                _columnsTrackingEvents.put("install_origin", new TableInfo.Column("install_origin", "TEXT", true, 0, null, 1));
                _columnsTrackingEvents.put("upload_retries", new TableInfo.Column("upload_retries", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrackingEvents = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTrackingEvents = new HashSet<>(0);
                TableInfo _infoTrackingEvents = new TableInfo("tracking_events", _columnsTrackingEvents, _foreignKeysTrackingEvents, _indicesTrackingEvents);
                TableInfo _existingTrackingEvents = TableInfo.read(_db, "tracking_events");
                // Any difference from the table read from the file, such as a column missing after
                // a faulty migration, fails validation. The message holds both descriptions, and
                // Room reports the failure instead of letting queries run against the wrong
                // schema.
                if (!_infoTrackingEvents.equals(_existingTrackingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "tracking_events(com.telvedex.app.android.core.tracking.repository.room.TrackingEventEntity).\n Expected:\n" + _infoTrackingEvents + "\n Found:\n" + _existingTrackingEvents);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ed3a438f38e0b1412aecfd06548b87d1", "3cc9e5db1739c9fde583f8eeb02c93a6");
        // The RoomOpenHelper is set as the SQLite callback, so create, upgrade and open events
        // flow through the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(TrackingEventDao.class, TrackingEventDaoImpl.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public TrackingEventDao getEventDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each building one.
        if (this._trackingEventDao != null) {
            return this._trackingEventDao;
        }
        synchronized (this) {
            if (this._trackingEventDao == null) {
                this._trackingEventDao = new TrackingEventDaoImpl(this);
            }
            return this._trackingEventDao;
        }
    }
}
