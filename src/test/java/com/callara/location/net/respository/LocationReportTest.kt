package com.callara.location.net.respository

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import com.callara.location.AppHost
import com.callara.location.R
import com.callara.location.db.MyDataBase
import com.callara.location.net.base.ApiResponse
import com.callara.location.ui.MainActivity
import com.callara.location.utils.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's own position, taken by the map screen's location button: reported to
 * /api/location/report (time in ms), shown in the member's location history, and turned into
 * arrivedZone/leftZone events for the circle's places.
 */
@RunWith(RobolectricTestRunner::class)
class LocationReportTest {
    private val home = 48.8566 to 2.3522
    private val away = 48.8000 to 2.3000

    @Before
    fun namedUserWithACircleAndAPlace() = runBlocking {
        AppHost.freshUser()
        UserRepository.refreshUserVip()
        UserRepository.profileModify("Ann", null, null, showToast = false)
        CircleRepository.addCircle("Family")
        val id = (CircleRepository.getMyCircles() as ApiResponse.Success).content.list.single().id
        CircleRepository.editZone(id.toString(), UserRepository.getUid(), "Home", "1 Main St",
            home.second.toString(), home.first.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the reports kept on the device: the database outlives a test here, and a restarted backend reuses uids
        withContext(Dispatchers.IO) { MyDataBase.instance.clearAllTables() }
    }

    /** The device's last known fix (Robolectric's Geocoder knows no address for it). */
    private fun deviceAt(place: Pair<Double, Double>) {
        val app = RuntimeEnvironment.getApplication()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = place.first; longitude = place.second; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun points() = AppHost.backend.locations().map { it.asJsonObject }
        .filter { it["uid"].asString == UserRepository.getUid() }

    private fun scenes() = AppHost.backend.events().map { it.asJsonObject["scene"].asString }

    @Test
    fun theLocationButtonReportsThePositionInMsAndTheHistoryHasIt() {
        deviceAt(away)
        val battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java)
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        val main = AppHost.launch(MainActivity::class.java)
        assertTrue(AppHost.idleUntil { main.findViewById<TextView>(R.id.tvCircleName).text == "Family" })
        val before = points().size
        Thread.sleep(600) // the button's click debounce
        main.findViewById<View>(R.id.btnLocation).performClick()
        assertTrue(AppHost.idleUntil { points().size > before }) // (and the start's own, once MQTT connects)
        val point = points().last()
        assertEquals(away.first, point["latitude"].asDouble, 1e-6)
        assertEquals(away.second, point["longitude"].asDouble, 1e-6)
        val reportTime = point["report_time"].asString.toLong()
        assertTrue("report_time $reportTime is in ms", Math.abs(System.currentTimeMillis() - reportTime) < 60_000)
        // the device's battery level: in the report, the row kept in MyDataBase, and the MQTT message (Ann's own row)
        assertEquals("57", point["battery"].asString)
        assertTrue(AppHost.idleUntil { runBlocking(Dispatchers.IO) { MyDataBase.instance.getHistoryDao().getLast(UserRepository.getUid()) }?.battery == 57 })
        assertTrue(AppHost.idleUntil { main.memberFragment.adapter.items.first().location?.battery == "57" })

        // the member's location history, as LocationHistoryFragment loads it and its adapter dates it
        val history = runBlocking { HistoryRepository.getLocationHistory(UserRepository.getUid()) }
        val shown = (history as ApiResponse.Success).content.list.single { it.report_time == reportTime.toString() }
        assertEquals(away.first, shown.latitude.toDouble(), 1e-6)
        assertEquals(DateUtil.formatDate(System.currentTimeMillis(), "MMMM d,yyyy"), DateUtil.formatDate(shown.report_time.toLong(), "MMMM d,yyyy"))
    }

    @Test
    fun enteringAndLeavingAPlaceSendArriveAndLeaveAndReportsChain() {
        deviceAt(away)
        val main = AppHost.launch(MainActivity::class.java)
        assertTrue(AppHost.idleUntil { main.findViewById<TextView>(R.id.tvCircleName).text == "Family" })
        val button = main.findViewById<View>(R.id.btnLocation)
        fun press(count: Int) {
            Thread.sleep(600) // the button's click debounce
            button.performClick()
            assertTrue(AppHost.idleUntil { points().size >= count })
            AppHost.idleUntil(500) { false }
        }
        press(1)
        assertEquals("0", points().last()["battery"].asString) // a device that reports no battery level
        assertEquals(emptyList<String>(), scenes())
        deviceAt(home)
        press(points().size + 1)
        assertEquals(listOf("arrivedZone"), scenes())
        press(points().size + 1) // still at home: no new event
        deviceAt(away)
        press(points().size + 1)
        assertEquals(listOf("arrivedZone", "leftZone"), scenes())
        // each report names the one before it (kept in MyDataBase) as its last_time
        val history = runBlocking { HistoryRepository.getLocationHistory(UserRepository.getUid()) }
        val reports = (history as ApiResponse.Success).content.list.sortedBy { it.report_time.toLong() }
        assertEquals("", reports.first().last_time)
        reports.zipWithNext { a, b -> assertEquals(a.report_time, b.last_time) }
    }
}
