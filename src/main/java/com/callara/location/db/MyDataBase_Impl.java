package com.callara.location.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.t1_2;
import androidx.room.util.DBUtil__DBUtilKt;
import androidx.room.util.u_2;
import androidx.room.util.v_2;

import dao.HistoryDao;
import dao.HistoryDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with a single table, HistoryRecord. The version, hashes and column list in the
 * open delegate must all change together when the entity changes.
 */
public final class MyDataBase_Impl extends MyDataBase {
    /**
     * Volatile so the double-checked lazy init in getHistoryDao hands other threads a fully built
     * DAO.
     */
    public volatile HistoryDao _historyDao;

    @Override
    @NonNull
    public t1_2 u() {
        // Schema version 2 with its identity hash and legacy identity hash
        final t1_2 _openDelegate = new t1_2(2, "dc9c8e22d2b04c42b179e1a99d15719a", "5bc984c926c080cb61de609a66c5fc91") {
            @Override
            public void a(@NonNull final k4.c_2 connection) {
                k4.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `HistoryRecord` (`address` TEXT, `battery` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `report_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `uid` TEXT NOT NULL)");
                k4.b_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the only row of room_master_table. INSERT OR REPLACE keeps it at one
                // row, and its hash must equal the identity hash passed to the delegate.
                k4.b_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc9c8e22d2b04c42b179e1a99d15719a')");
            }

            @Override
            public void b(@NonNull final k4.c_2 connection) {
                // Drops the table with all stored history; nothing is copied beforehand.
                k4.b_2.a(connection, "DROP TABLE IF EXISTS `HistoryRecord`");
            }

            @Override
            public void f(@NonNull final k4.c_2 connection) {
            }

            @Override
            public void g(@NonNull final k4.c_2 connection) {
                X(connection);
            }

            @Override
            public void h(@NonNull final k4.c_2 connection) {
            }

            @Override
            public void i(@NonNull final k4.c_2 connection) {
                DBUtil__DBUtilKt.a(connection);
            }

            @Override
            @NonNull
            public t1_2.a_2 j(@NonNull final k4.c_2 connection) {
                // Expected layout, checked against the live table below. Each entry must match the
                // CREATE statement: name, type, not-null flag and primary-key position (1 for id,
                // 0 for the rest).
                final HashMap<String, u_2.a_2> _columnsHistoryRecord = new HashMap<String, u_2.a_2>(9);
                _columnsHistoryRecord.put("address", new u_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsHistoryRecord.put("battery", new u_2.a_2("battery", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("id", new u_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsHistoryRecord.put("last_time", new u_2.a_2("last_time", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("latitude", new u_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsHistoryRecord.put("longitude", new u_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsHistoryRecord.put("report_time", new u_2.a_2("report_time", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("update_time", new u_2.a_2("update_time", "INTEGER", true, 0, null, 1));
                _columnsHistoryRecord.put("uid", new u_2.a_2("uid", "TEXT", true, 0, null, 1));
                // Both sets are empty because the expected schema declares no foreign keys or
                // indices.
                final HashSet<u_2.d_2> _foreignKeysHistoryRecord = new HashSet<u_2.d_2>(0);
                final HashSet<u_2.e_2> _indicesHistoryRecord = new HashSet<u_2.e_2>(0);
                final u_2 _infoHistoryRecord = new u_2("HistoryRecord", _columnsHistoryRecord, _foreignKeysHistoryRecord, _indicesHistoryRecord);
                final u_2 _existingHistoryRecord = u_2.e.a(connection, "HistoryRecord");
                if (!v_2.f(_infoHistoryRecord, _existingHistoryRecord)) {
                    // The failure message prints both layouts, so the differing column can be read
                    // from it.
                    return new t1_2.a_2(false, "HistoryRecord(com.callara.location.db.model.HistoryRecord).\n" + " Expected:\n" + _infoHistoryRecord + "\n" + " Found:\n" + _existingHistoryRecord);
                }
                return new t1_2.a_2(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    @NonNull
    public InvalidationTracker t() {
        // No shadow tables or views, so HistoryRecord is the only table tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryRecord");
    }

    @Override
    public void n() {
        d0(false, "HistoryRecord");
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> L() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is registered with no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends g4.a_2>> I() {
        final HashSet<Class<? extends g4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends g4.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<g4.b_2> y(
            @NonNull final Map<Class<? extends g4.a_2>, g4.a_2> autoMigrationSpecs) {
        final List<g4.b_2> _autoMigrations = new ArrayList<g4.b_2>();
        return _autoMigrations;
    }

    @Override
    public HistoryDao getHistoryDao() {
        // Lock-free fast path. The re-check inside the lock stops two threads from each building a
        // DAO.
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
