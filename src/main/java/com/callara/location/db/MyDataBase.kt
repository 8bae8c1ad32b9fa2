package com.callara.location.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.callara.location.db.model.HistoryRecord
import dao.HistoryDao

/** The app's Room database; MyDataBase_Impl is its generated implementation. */
@Database(entities = [HistoryRecord::class], version = 2)
abstract class MyDataBase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao
}
