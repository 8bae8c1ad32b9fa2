/*
 * Runs MainActivity end to end under Robolectric with Ann, the fresh user, in one circle with Bob
 * and Carl, who are OtherPhone instances that publish positions for the circle id. The tests check
 * the map markers, the member list's view-model values and the screen's buttons. Setup grants
 * location permission and fixes a last known GPS location at 48.85, 2.35 for Ann's device.
 * Retained positions are cleared before and after each test, so broker state from another run
 * cannot leak in. Every screen is reached through the splash activity, not launched directly.
 */
package com.callara.location.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.manager.MqttManager
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.circle.dialog.CircleChooseDialog
import com.callara.location.ui.circle.dialog.SelectMapDialog
import com.callara.location.ui.history.fragment.HistoryFragment
import com.callara.location.ui.member.fragment.MemberFragment
import com.callara.location.ui.mine.dialog.QuestionDialog
import com.callara.location.ui.mine.dialog.SettingsDialog
import com.callara.location.ui.number_location.NumberLocatorActivity
import com.callara.location.ui.places.fragment.PlacesFragment
import com.callara.location.ui.sos.dialog.SosTapDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen: the selected circle's members on the map, live over MQTT, and its buttons. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var bob: OtherPhone
    private lateinit var carl: OtherPhone
    /**
     * Set from the created circle's id and passed to every publishPosition and clearPosition call.
     */
    private var familyId = 0

    @Before
    fun annAndBobInAFamily() {
        val family = MainScreen.annWithACircle()
        familyId = family.circle_id.toInt()
        bob = OtherPhone("Bob").apply { join(family.invite_code) }
        carl = OtherPhone("Carl").apply { join(family.invite_code) }
        // Called here as well as after each test; it uses bob and carl, so it must come after both
        // have joined.
        clearRetainedPositions() // none left on the broker by earlier runs
        // Ann's phone knows where it is and may say so
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow LocationManager returns this as the GPS last known location; Ann's marker and
        // list entry are expected at exactly these coordinates.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85
            longitude = 2.35
            time = System.currentTimeMillis()
        })
    }

    @After
    fun clearRetainedPositions() {
        bob.clearPosition(familyId)
        bob.clearPosition(familyId, UserRepository.getUid())
        carl.clearPosition(familyId)
    }

    /** The splash screen routes a named user with a circle to the main screen. */
    private fun mainFromSplash(): MainActivity {
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        // Waits up to 15 s for the splash to start its next activity; peekNextStartedActivity
        // leaves that intent in place for launchStarted to use.
        assertTrue(AppHost.idleUntil(15_000) { shadowOf(welcome).peekNextStartedActivity() != null })
        return AppHost.launchStarted(welcome) as MainActivity
    }

    private fun mapOf(main: MainActivity): GoogleMap {
        // getMapAsync hands the map over in a callback, so this local is filled later and the test
        // polls until it is set.
        var map: GoogleMap? = null
        (main.supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        assertTrue(AppHost.idleUntil { map != null })
        return map!!
    }

    /**
     * Markers are matched by title against a uid; singleOrNull gives null when no marker or
     * several markers match.
     */
    private fun GoogleMap.positionOf(uid: String): LatLng? = markers.singleOrNull { it.title == uid }?.position

    /** Each member's latitude in the members list (and the view model's), by uid; null: no location. */
    private fun MainActivity.listed() = memberFragment.viewModel.members.value.orEmpty()
        .associate { it.member?.muid.toString() to it.location?.latitude }

    @Test
    fun theMapShowsTheCircleMembersAndMovesThemLive() {
        // Published before the activity exists, so the screen can only show these if the positions
        // are retained for later subscribers.
        bob.publishPosition(familyId, 51.5, -0.1) // Bob's and Carl's phones told the circle where they were
        carl.publishPosition(familyId, 52.5, -1.9)
        val main = mainFromSplash()
        val map = mapOf(main)

        assertTrue(AppHost.idleUntil { main.findViewById<TextView>(R.id.tvCircleName).text == "Family" })
        assertTrue(AppHost.idleUntil { map.positionOf(bob.uid) == LatLng(51.5, -0.1) })
        assertTrue(AppHost.idleUntil { map.positionOf(UserRepository.getUid()) == LatLng(48.85, 2.35) })
        // Ann's latitude comes from the GPS fix, Bob's and Carl's from their published positions;
        // listed() maps a missing location to null, so any member without one breaks the equality.
        assertTrue(AppHost.idleUntil { main.listed() == mapOf(UserRepository.getUid() to 48.85, bob.uid to 51.5, carl.uid to 52.5) })
        AppHost.idleUntil(300) { false } // the rows laid out
        // rows() gathers the visible texts of the laid-out member rows; a literal "null" among
        // them would mean a missing value was printed as text.
        assertTrue("null" !in MainScreen.rows(main.memberFragment.binding.rlvMember).flatten()) // no address found for Ann's

        // Both updates must be applied, so the second must not be lost behind the first.
        bob.publishPosition(familyId, 51.6, -0.2) // back to back
        carl.publishPosition(familyId, 52.6, -2.0)
        assertTrue(AppHost.idleUntil { map.positionOf(bob.uid) == LatLng(51.6, -0.2) && map.positionOf(carl.uid) == LatLng(52.6, -2.0) })
        assertTrue(AppHost.idleUntil { main.listed() == mapOf(UserRepository.getUid() to 48.85, bob.uid to 51.6, carl.uid to 52.6) })
        // Still three markers: moves update the existing markers instead of adding new ones.
        assertEquals(3, map.markers.size)
    }

    @Test
    fun aMainScreenOpenedAgainStillGetsLivePositions() {
        mainFromSplash()
        // The first screen's MQTT connection must be up before a second main screen opens, so the
        // second starts while a connection already exists.
        assertTrue(AppHost.idleUntil { MqttManager.isConnected() })
        val again = mainFromSplash() // e.g. the splash after more than 30 s in the background
        val map = mapOf(again)
        assertTrue(AppHost.idleUntil { again.findViewById<TextView>(R.id.tvCircleName).text == "Family" })

        bob.publishPosition(familyId, 51.6, -0.2)
        assertTrue(AppHost.idleUntil { map.positionOf(bob.uid) == LatLng(51.6, -0.2) })
    }

    @Test
    fun withLocationSharingOffTheUsersPositionIsNotShared() {
        // Turns location sharing off for Ann in this circle on the backend before the screen
        // opens.
        runBlocking { CircleRepository.editCircle(familyId.toString(), "location_sharing", "0") }
        bob.publishPosition(familyId, 51.5, -0.1)
        val main = mainFromSplash()
        val map = mapOf(main)

        // Bob's marker proves the circle's updates arrive; the 2 s wait that follows gives Ann's
        // position time to show if it were shared, before asserting it is absent.
        assertTrue(AppHost.idleUntil { map.positionOf(bob.uid) != null }) // the circle's positions arrive
        AppHost.idleUntil(2_000) { false }
        assertNull(map.positionOf(UserRepository.getUid()))
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val main = mainFromSplash()
        assertTrue(AppHost.idleUntil { main.findViewById<TextView>(R.id.tvCircleName).text == "Family" })
        val fragments = main.supportFragmentManager
        // The tab fragments share the container and only the current one is unhidden; single()
        // fails if none or several are visible.
        fun shownTab(): Fragment = fragments.fragments.single { it.id == R.id.container && !it.isHidden }
        fun click(id: Int) {
            main.findViewById<View>(id).performClick()
            // The waiting period lets dialogs and activities started by the click be registered
            // before the next check.
            AppHost.idleUntil(500) { false }
        }

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertTrue(shownTab() is MemberFragment)
        // Setting selectedItemId goes through the navigation view's selection listener, as a tap
        // would.
        tabs.selectedItemId = R.id.navigation_places
        assertTrue(shownTab() is PlacesFragment)
        tabs.selectedItemId = R.id.navigation_history
        assertTrue(shownTab() is HistoryFragment)
        tabs.selectedItemId = R.id.navigation_members
        assertTrue(shownTab() is MemberFragment)

        click(R.id.btnSos)
        assertTrue(fragments.findFragmentByTag("SosTapDialog") is SosTapDialog) // Bob is there to alert
        click(R.id.btnMapLevel)
        assertTrue(fragments.findFragmentByTag("SelectMapDialog") is SelectMapDialog)
        click(R.id.clChoseCircle)
        assertTrue(fragments.findFragmentByTag("CircleChooseDialog") is CircleChooseDialog)
        click(R.id.ivQuestion)
        assertTrue(fragments.findFragmentByTag("QuestionDialog") is QuestionDialog)
        click(R.id.ivSet)
        assertTrue(fragments.findFragmentByTag("SettingsDialog") is SettingsDialog)

        // Drops activities started earlier, so each of the next two checks sees only what its own
        // click started.
        shadowOf(main).clearNextStartedActivities()
        click(R.id.cdNumberLocator)
        assertEquals(NumberLocatorActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        click(R.id.ivPro)
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
