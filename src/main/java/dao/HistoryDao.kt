package dao

import androidx.room.Dao

/** The DAO of MyDataBase's HistoryRecord table; HistoryDao_Impl is its generated implementation. */
@Dao
interface HistoryDao
