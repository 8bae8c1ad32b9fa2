package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callara.location.db.model.HistoryRecord

/** The DAO of MyDataBase's HistoryRecord table; HistoryDao_Impl is its generated implementation. */
@Dao
interface HistoryDao {
    @Insert
    fun insert(record: HistoryRecord): Long

    /** The user's newest kept report, null when there is none. */
    @Query("SELECT * FROM HistoryRecord WHERE uid = :uid ORDER BY report_time DESC LIMIT 1")
    fun getLast(uid: String): HistoryRecord?
}
