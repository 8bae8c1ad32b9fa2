package com.callara.location.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.AppContextHolder
import com.callara.location.db.model.HistoryRecord
import dao.HistoryDao

/** The app's Room database; MyDataBase_Impl is its generated implementation. */
@Database(entities = [HistoryRecord::class], version = 2)
abstract class MyDataBase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao

    companion object {
        /** The process's database; its queries run off the main thread. */
        val instance: MyDataBase by lazy {
            Room.databaseBuilder(AppContextHolder.context, MyDataBase::class.java, "history.db").build()
        }
    }
}
