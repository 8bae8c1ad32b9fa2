/*
 * Robolectric tests for the Places tab run with Ann owning a circle, which Bob joins in the before
 * step. Helpers create zones directly through the circle repository, open the tab and read its row
 * names. They also read zones from the backend, keeping only this circle's zones. Each test clicks
 * through the dialogs' bindings, then waits with idleUntil until the list or the backend matches.
 * Radius checks expect metres on screen and feet on the backend, converted by dividing by 0.3048.
 */
package com.callara.location.ui.places.fragment

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.net.bean.location.AddCircle
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.MainScreen
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.ui.places.dialog.AddPlaceDialog
import com.callara.location.ui.places.dialog.AddPlaceSureDialog
import com.callara.location.ui.places.dialog.EditPlaceDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Places tab: adding a place on the map, editing its radius and alerts, deleting it; the limit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlacesFragmentTest {
    /**
     * Set before each test. Its id and invite code tie Bob, the zones and the backend filter
     * together.
     */
    private lateinit var circle: AddCircle
    private lateinit var bob: OtherPhone

    @Before
    fun annAndBobInACircle() {
        circle = MainScreen.annWithACircle()
        bob = OtherPhone("Bob").apply { join(circle.invite_code) }
    }

    /**
     * Only zones whose circle_id matches this circle count, so the single() calls below fail if an
     * add made no zone or more than one.
     */
    private fun zonesOnBackend(): List<JsonObject> =
        AppHost.backend.zones().map { it.asJsonObject }.filter { it["circle_id"].asString == circle.circle_id }

    private fun addZone(name: String) = runBlocking {
        // Creates a zone as Ann without any dialog. The radius 997.4 feet is about 304 m (997.4 ×
        // 0.3048 ≈ 304.0), which the edit test expects on screen.
        CircleRepository.editZone(circle.circle_id, UserRepository.getUid(), name, "Midtown", "-73.9857", "40.7484", radius = "997.4")
    }

    /**
     * Opens the main screen, switches to Places and waits for the fragment, returning the activity
     * and the fragment's place list.
     */
    private fun placesTab(): Pair<MainActivity, RecyclerView> {
        val main = MainScreen.open()
        MainScreen.tab(main, R.id.navigation_places)
        val list = MainScreen.await<PlacesFragment>(main).binding.rlvMember
        return main to list
    }

    /**
     * Takes the first text of each row as the place name.
     */
    private fun placeNames(list: RecyclerView) = MainScreen.rows(list).map { it.first() }

    private fun mapIn(dialog: Fragment, id: Int): GoogleMap {
        var map: GoogleMap? = null
        (dialog.childFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        assertTrue(AppHost.idleUntil { map != null })
        return map!!
    }

    /** Add: the map opens on the device's position, Next, then a name: the place is on the backend and listed. */
    @Test
    fun aPlaceIsAddedWhereTheMapPoints() {
        // A fresh GPS fix, set as the last known location, is where the add dialog's camera should
        // centre.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7484; longitude = -73.9857; time = System.currentTimeMillis() }
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val (main, list) = placesTab()

        main.placesFragment.binding.addPlaces.performClick()
        val pick = MainScreen.await<AddPlaceDialog>(main)
        val map = mapIn(pick, R.id.mapFragment)
        // Waiting for the camera target makes sure the map has moved to the device's position
        // before Next, so the saved zone gets these coordinates.
        assertTrue(AppHost.idleUntil { map.cameraPosition.target.latitude == 40.7484 })
        pick.binding.tvNext.performClick()

        MainScreen.await<AddPlaceSureDialog>(main).binding.Home.performClick()
        assertTrue(AppHost.idleUntil { placeNames(list) == listOf("Home") })
        val zone = zonesOnBackend().single()
        assertEquals("Home", zone["alias_name"].asString)
        assertEquals(40.7484, zone["latitude"].asDouble, 1e-9)
        assertEquals(-73.9857, zone["longitude"].asDouble, 1e-9)
        assertEquals(304 / 0.3048, zone["radius"].asDouble, 0.01) // the default 304 m, kept in feet
        assertEquals(main.getString(R.string.place_added), ShadowToast.getTextOfLatestToast())
        assertNull(MainScreen.find<AddPlaceSureDialog>(main))
    }

    /** The custom name: an empty one can't be chosen; a typed one makes the place. */
    @Test
    fun anEmptyPlaceNameIsRefused() {
        val (main, list) = placesTab()
        main.placesFragment.binding.addPlaces.performClick()
        MainScreen.await<AddPlaceDialog>(main).binding.tvNext.performClick()
        val sure = MainScreen.await<AddPlaceSureDialog>(main)

        // Clearing the name hides the confirm row and typing shows it again, so an empty name has
        // no control to submit it.
        sure.binding.editPlace.setText("")
        assertEquals(View.GONE, sure.binding.clPlace.visibility)
        sure.binding.editPlace.setText("Gym")
        assertEquals(View.VISIBLE, sure.binding.clPlace.visibility)
        sure.binding.clPlace.performClick()
        assertTrue(AppHost.idleUntil { placeNames(list) == listOf("Gym") })
        assertEquals(listOf("Gym"), zonesOnBackend().map { it["alias_name"].asString })
    }

    /** Edit: the radius in metres on screen, feet on the backend; arrive/leave alerts per other member. */
    @Test
    fun aPlacesRadiusAndAlertsAreEdited() {
        addZone("Home")
        val (main, list) = placesTab()
        assertTrue(AppHost.idleUntil { placeNames(list) == listOf("Home") })
        list.getChildAt(0).performClick()
        val edit = MainScreen.await<EditPlaceDialog>(main)
        // The message argument shows the actual label if it never reaches 304 m.
        assertTrue(edit.binding.tvMill.text.toString(), AppHost.idleUntil { edit.binding.tvMill.text == "304 m" })
        val members = edit.binding.rlvMember
        assertTrue("Bob" in MainScreen.rows(members).single()) // the others' alerts: Bob's alone

        // The label updates at once, with no idling. When saved, 500 m becomes 500 / 0.3048 ≈
        // 1640.42 feet on the backend.
        edit.binding.seekBar.progress = 500
        assertEquals("500 m", edit.binding.tvMill.text)
        // After save, tapping arrives on Bob's row leaves his member entry with arrives 0 and
        // leaves 1.
        members.getChildAt(0).findViewById<View>(R.id.tv_arrives).performClick()
        edit.binding.save.performClick()
        assertTrue(AppHost.idleUntil { MainScreen.find<EditPlaceDialog>(main) == null })

        val zone = zonesOnBackend().single()
        assertEquals(500 / 0.3048, zone["radius"].asDouble, 0.01)
        // Finds Bob's entry among the zone's members by muid; single fails if he is listed twice
        // or not at all.
        val bobsAlerts = zone["members"].asJsonArray.map { it.asJsonObject }.single { it["muid"].asString == bob.uid }
        assertEquals(0, bobsAlerts["arrives"].asInt)
        assertEquals(1, bobsAlerts["leaves"].asInt)
    }

    /** Delete from the list: the place goes from the backend and the list, the others stay. */
    @Test
    fun aDeletedPlaceLeavesTheOthersListed() {
        addZone("Home")
        addZone("Work")
        val (main, list) = placesTab()
        assertTrue(AppHost.idleUntil { placeNames(list) == listOf("Home", "Work") })

        // Deletes the first row, Home, and confirms with the dialog's yes.
        list.getChildAt(0).findViewById<View>(R.id.iv_del).performClick()
        MainScreen.await<ClearChangeDialog>(main).binding.tvYes.performClick()
        assertTrue(AppHost.idleUntil { zonesOnBackend().size == 1 })
        assertEquals("Work", zonesOnBackend().single()["alias_name"].asString)
        // Idles a fixed 500 ms on a condition that never holds, so any reload lands before the
        // list is read.
        AppHost.idleUntil(500) { false }
        assertEquals(listOf("Work"), placeNames(list))
    }

    /** The list reloads under the delete question (a member removed an earlier place): the place asked about goes. */
    @Test
    fun aDeleteAnsweredAfterAReloadRemovesThePlaceAskedAbout() {
        // Bob's place is added first, so the list reads Attic, Home, Work and the row at index 1
        // is Home.
        bob.addZone(circle.circle_id.toInt(), "Attic")
        addZone("Home")
        addZone("Work")
        val (main, list) = placesTab()
        assertTrue(AppHost.idleUntil { placeNames(list) == listOf("Attic", "Home", "Work") })

        list.getChildAt(1).findViewById<View>(R.id.iv_del).performClick()
        val question = MainScreen.await<ClearChangeDialog>(main)
        // While the question is open, Bob deletes the backend's first zone, Attic. The list
        // reloads and Home moves to index 0.
        bob.deleteZone(circle.circle_id.toInt(), zonesOnBackend().first()["id"].asInt)
        assertTrue(AppHost.idleUntil { placeNames(list) == listOf("Home", "Work") })
        // Yes must remove Home, the place asked about, and not the row now at the clicked index,
        // which would be Work.
        question.binding.tvYes.performClick()
        assertTrue(AppHost.idleUntil { zonesOnBackend().size == 1 })
        assertEquals("Work", zonesOnBackend().single()["alias_name"].asString)
    }

    /** Without VIP, the user's own places are limited; places of other members don't count. */
    @Test
    fun theNonVipPlaceLimitCountsOwnPlaces() {
        // Ann's limit − 1 own places plus Bob's one leave room only if places of other members are
        // not counted.
        val limit = AppPreferences.getNoVipUserLimit().placeLimit
        repeat(limit - 1) { addZone("Mine $it") }
        bob.addZone(circle.circle_id.toInt(), "Bob's")
        val (main, _) = placesTab()
        main.placesFragment.binding.addPlaces.performClick()
        // The add dialog still opens, so Bob's place did not count against Ann.
        MainScreen.await<AddPlaceDialog>(main)

        // This own place reaches the limit, and a newly opened tab is used so the count includes
        // it.
        addZone("Mine last")
        val (full, _) = placesTab()
        full.placesFragment.binding.addPlaces.performClick()
        AppHost.idleUntil(500) { false }
        // At the limit, the add button starts the VIP screen instead of the add dialog.
        assertEquals(VipActivity::class.java.name, shadowOf(full).nextStartedActivity?.component?.className)
        assertNull(MainScreen.find<AddPlaceDialog>(full))
    }
}
