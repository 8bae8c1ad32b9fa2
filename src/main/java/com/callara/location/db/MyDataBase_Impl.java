/*
 * Sets up the Room database behind MyDataBase, which holds one table, HistoryRecord, and hands out
 * a single HistoryDao. When a connection opens, the delegate creates the table on a fresh
 * database, or checks the live table against the expected column list. It also starts change
 * tracking and clears FTS triggers after a migration. No auto-migrations, auto-migration specs or
 * type converters are declared, so this class contributes no migration steps of its own.
 */
package com.callara.location.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import dao.HistoryDao;
import dao.HistoryDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDataBase_Impl extends MyDataBase {
    /**
     * Volatile so that getHistoryDao's double-checked lock hands other threads a fully built DAO;
     * it stays null until the DAO is first requested.
     */
    public volatile HistoryDao _historyDao;

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 2 with its identity hash and legacy identity hash
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "dc9c8e22d2b04c42b179e1a99d15719a", "5b0ca342186a4b42bf9690bc9d7981df") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // Every column here must match the TableInfo built in onValidateSchema: the same
                // type, the same nullability and id as the only primary key. Otherwise validation
                // fails on the next open. address is the only nullable column.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryRecord` (`address` TEXT, `battery` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `report_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `uid` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row with id 42 keeps the identity hash that Room compares on later
                // opens. INSERT OR REPLACE leaves exactly one such row even if this runs again.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc9c8e22d2b04c42b179e1a99d15719a')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Only HistoryRecord is dropped; room_master_table survives, and createAllTables
                // recreates it with IF NOT EXISTS and overwrites its hash row.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryRecord`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Runs on every open so that observers of HistoryRecord are told about writes made
                // through this connection.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Each expected Column gives its name, declared type, not-null flag and
                // primary-key position: 1 for id, 0 for every other column. None has a default
                // value.
                final HashMap<String, TableInfo.Column> _columnsHistoryRecord = new HashMap<String, TableInfo.Column>(9);
                _columnsHistoryRecord.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsHistoryRecord.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHistoryRecord.put("last_time", new TableInfo.Column("last_time", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsHistoryRecord.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsHistoryRecord.put("report_time", new TableInfo.Column("report_time", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                // The table is expected to have no foreign keys or indices, so one added to the
                // live table alone would make validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryRecord = new TableInfo("HistoryRecord", _columnsHistoryRecord, _foreignKeysHistoryRecord, _indicesHistoryRecord);
                // Reads the columns, keys and indices that the open database really has for
                // HistoryRecord, to compare with the expected form.
                final TableInfo _existingHistoryRecord = TableInfo.Companion.read(connection, "HistoryRecord");
                // Any difference fails validation, for example uid becoming nullable. The message
                // prints both the expected and the found schema to show what diverged.
                if (!_infoHistoryRecord.equals(_existingHistoryRecord)) {
                    return new RoomOpenDelegate.ValidationResult(false, "HistoryRecord(com.callara.location.db.model.HistoryRecord).\n" + " Expected:\n" + _infoHistoryRecord + "\n" + " Found:\n" + _existingHistoryRecord);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only HistoryRecord is observed; the empty maps mean there are no FTS shadow tables and
        // no views to map back to their tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryRecord");
    }

    @Override
    public void clearAllTables() {
        // false is the has-foreign-keys flag; HistoryRecord declares none, so no foreign-key
        // handling is needed around the delete.
        performClear(false, "HistoryRecord");
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is registered with an empty list because it needs no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public HistoryDao getHistoryDao() {
        // Once the DAO exists, this fast path returns it without locking. The second null check
        // inside the lock keeps two racing threads from each building a HistoryDao_Impl, so every
        // caller gets the same instance.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }
}
