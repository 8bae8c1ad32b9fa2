/*
 * Stores and reads HistoryRecord rows for HistoryDao through a RoomDatabase. insert binds a
 * record's nine fields into an INSERT statement held by an insert adapter, and returns the new
 * row's id. getLast sorts one user's rows by report_time and maps at most one row back into a
 * HistoryRecord. Both methods run their SQL through DBUtil.performBlocking, which blocks the
 * calling thread until the database work ends.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.callara.location.db.model.HistoryRecord;

import java.util.Collections;
import java.util.List;

/** As Room 2.7 generates it for HistoryDao. */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HistoryDao_Impl implements HistoryDao {
    // The database that every statement runs on; it is set once, in the constructor.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every call to insert.
    private final EntityInsertAdapter<HistoryRecord> __insertAdapterOfHistoryRecord;

    public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfHistoryRecord = new EntityInsertAdapter<HistoryRecord>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR ABORT makes a constraint conflict abort the statement with an error.
                // nullif(?, 0) turns an id of 0 into NULL and keeps any other id: id 0 binds NULL,
                // while id 7 binds 7.
                return "INSERT OR ABORT INTO `HistoryRecord` (`address`,`battery`,`id`,`last_time`,`latitude`,`longitude`,`report_time`,`update_time`,`uid`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final HistoryRecord entity) {
                // address is the only field checked for null here; every other field is bound as
                // it is read.
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getAddress());
                }
                // Indexes 1 to 9 follow the INSERT's column list in order, so reordering either
                // side means changing the other as well.
                statement.bindLong(2, entity.getBattery());
                statement.bindLong(3, entity.getId());
                statement.bindLong(4, entity.getLast_time());
                statement.bindDouble(5, entity.getLatitude());
                statement.bindDouble(6, entity.getLongitude());
                statement.bindLong(7, entity.getReport_time());
                statement.bindLong(8, entity.getUpdate_time());
                statement.bindText(9, entity.getUid());
            }
        };
    }

    @Override
    public long insert(final HistoryRecord record) {
        // Runs on a writable connection (read-only false) inside a transaction (true).
        // insertAndReturnId returns the row id that SQLite gives the new row.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            return __insertAdapterOfHistoryRecord.insertAndReturnId(_connection, record);
        });
    }

    @Override
    public HistoryRecord getLast(final String uid) {
        final String _sql = "SELECT * FROM HistoryRecord WHERE uid = ? ORDER BY report_time DESC LIMIT 1";
        // Runs on a read-only connection, with no transaction.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindText(1, uid);
                // Each index is looked up by name in the SELECT * result, so a missing column
                // throws here instead of reading the wrong value.
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battery");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfLastTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_time");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfReportTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                final HistoryRecord _result;
                // LIMIT 1 means at most one step. When rows tie on report_time, the query does not
                // fix which of them comes back.
                if (_stmt.step()) {
                    // The arguments follow HistoryRecord's constructor order. battery is read as a
                    // long and narrowed to an int.
                    _result = new HistoryRecord(
                            _stmt.isNull(_columnIndexOfAddress) ? null : _stmt.getText(_columnIndexOfAddress),
                            (int) _stmt.getLong(_columnIndexOfBattery),
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getLong(_columnIndexOfLastTime),
                            _stmt.getDouble(_columnIndexOfLatitude),
                            _stmt.getDouble(_columnIndexOfLongitude),
                            _stmt.getLong(_columnIndexOfReportTime),
                            _stmt.getLong(_columnIndexOfUpdateTime),
                            _stmt.getText(_columnIndexOfUid));
                } else {
                    // If this uid has no row, the result is null, as HistoryDao.getLast declares.
                    _result = null;
                }
                return _result;
            } finally {
                // Closed in finally, so a failed column lookup or read still releases the
                // statement.
                _stmt.close();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // This DAO needs no type converters.
        return Collections.emptyList();
    }
}
