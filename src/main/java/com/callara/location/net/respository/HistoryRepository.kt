/*
 * Wraps the backend's location and zone history endpoints and the device's own location reporting.
 * Each request method builds a BodyMap with the current uid and its own fields, signs it, and
 * returns the outcome as an ApiResponse through requestAsResult. reportLocation serialises reports
 * with a Mutex and runs them on the IO dispatcher. It uses the last stored record for the uid as a
 * baseline, sends the new report, stores a record on success, and compares the old and new
 * positions against each zone to raise zone events through CircleRepository.
 */
package com.callara.location.net.respository

import app.constants.ZoneEvents
import app.network.ApiClient
import com.aichatbot.mateai.net.base.requestAsResult
import com.google.gson.JsonElement
import com.callara.location.db.MyDataBase
import com.callara.location.db.model.HistoryRecord
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.bean.history.UserLocationHistory
import com.callara.location.net.bean.history.UserZoneHistory
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.bean.mqtt.PersonLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object HistoryRepository {

    /** One report at a time, so each one follows the last one kept. */
    private val reportLock = Mutex()

    /*
    "scene":"location",
        "uid":"xxx",
        "fromUid":"xxx"
    */
    suspend fun getLocationHistory(fromUid: String): ApiResponse<UserLocationHistory> {
        val bodyMap = BodyMap()
        bodyMap.put("scene", "location")
        bodyMap.put("uid", UserRepository.getUid())
        bodyMap.put("fromUid", fromUid)
        // Each builder calls putSign only after its last put, so new fields belong above this
        // call.
        bodyMap.putSign()
        return requestAsResult {
            ApiClient.locatorApi.getLocationHistory(bodyMap)
        }
    }

    /*
    uid: 用户id
 fromUid: 目标用户id

"scene":"zone",
"uid":"xxx",
"fromUid":"xxx",
"circleId":"xxx"
    */
    suspend fun getZoneHistory(fromUid: String, circleId: String): ApiResponse<UserZoneHistory> {
        val bodyMap = BodyMap()
        bodyMap.put("scene", "zone")
        bodyMap.put("uid", UserRepository.getUid())
        bodyMap.put("fromUid", fromUid)
        bodyMap.put("circleId", circleId)
        bodyMap.putSign()
        return requestAsResult {
            ApiClient.locatorApi.getZoneHistory(bodyMap)
        }
    }

    /*
 uid: 当前用户id
 address: 地址
 longitude: 经度
 latitude:纬度
 battery：当前电量
 last_time: 上一次上传的时间戳
 report_time: 本次上传的时间戳
    */
    suspend fun reportHistory(
        address: String,
        longitude: String,
        latitude: String,
        battery: String,
        lastTime: String,
        reportTime: String
    ): ApiResponse<JsonElement> {
        val bodyMap = BodyMap()
        bodyMap.put("uid", UserRepository.getUid())
        bodyMap.put("address", address)
        bodyMap.put("longitude", longitude)
        bodyMap.put("latitude", latitude)
        bodyMap.put("battery", battery)
        bodyMap.put("last_time", lastTime)
        bodyMap.put("report_time", reportTime)
        bodyMap.putSign()
        return requestAsResult {
            ApiClient.locatorApi.reportHistory(bodyMap)
        }
    }

    /**
     * Reports the device's own position (report time in ms) after the last report kept in
     * MyDataBase, keeps it there once the backend has it, and sends arrivedZone/leftZone for each
     * zone the position entered or left since that last report.
     */
    suspend fun reportLocation(mine: PersonLocation, zones: List<ZoneList.Zone>?) = reportLock.withLock {
        // The lock covers the whole report, including the network call and the insert. A second
        // caller therefore reads getLast only after the first caller's record is stored; without
        // it, two reports could both use the same previous record.
        withContext(Dispatchers.IO) { report(mine, zones) }
    }

    private suspend fun report(mine: PersonLocation, zones: List<ZoneList.Zone>?) {
        val dao = MyDataBase.instance.getHistoryDao()
        // Null when no record exists for this uid. In that case last_time is sent as an empty
        // string and the stored record's previous time is 0.
        val last = dao.getLast(mine.uid)
        // One timestamp serves as both the sent report_time and the stored times, so the next
        // report's last_time equals this report's report_time.
        val time = System.currentTimeMillis()
        val result = reportHistory(mine.address.orEmpty(), mine.longitude.toString(), mine.latitude.toString(),
            mine.battery, last?.report_time?.toString().orEmpty(), time.toString())
        // On failure nothing is stored, so the next call reuses the same previous record and sends
        // its report_time again as last_time.
        if (result !is ApiResponse.Success) return
        // A non-numeric battery string is stored as 0. For example, "85" becomes 85, while "" or
        // "n/a" becomes 0.
        dao.insert(HistoryRecord(mine.address, mine.battery.toIntOrNull() ?: 0, 0, last?.report_time ?: 0,
            mine.latitude, mine.longitude, time, time, mine.uid))
        // Zone changes need a previous position, so the first report for a uid stops here after
        // being stored.
        last ?: return
        zones?.forEach { zone ->
            val inside = zone.contains(mine.latitude, mine.longitude)
            // Only a change in containment fires an event. Inside now but outside before sends
            // arrivedZone, the reverse sends leftZone, and no change sends nothing, one event per
            // changed zone.
            if (inside != zone.contains(last.latitude, last.longitude)) {
                CircleRepository.triggerZone(if (inside) ZoneEvents.arrivedZoneEvent else ZoneEvents.leftZoneEvent,
                    zone.id.toString(), mine.address.orEmpty())
            }
        }
    }
}
