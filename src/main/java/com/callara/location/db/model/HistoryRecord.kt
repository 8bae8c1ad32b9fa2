package com.callara.location.db.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One location report kept on the device (table HistoryRecord of MyDataBase). */
@Keep
@Entity
data class HistoryRecord(
    var address: String?,
    var battery: Int,
    @PrimaryKey(autoGenerate = true) var id: Long,
    var last_time: Long,
    var latitude: Double,
    var longitude: Double,
    var report_time: Long,
    var update_time: Long,
    var uid: String,
)
