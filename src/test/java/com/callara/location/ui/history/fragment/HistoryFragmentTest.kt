/*
 * Tests the main screen's History tab against the test backend, with Ann in her own circle set up
 * before each test. One test reports two locations and a place arrival through the repositories,
 * then opens the member's history dialog and checks both of its tabs. The other test adds a second
 * member and compares what a user sees without VIP and with VIP. The Config qualifiers fix the
 * screen size.
 */
package com.callara.location.ui.history.fragment

import android.view.View
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.bean.location.AddCircle
import com.callara.location.net.bean.user.UserVipBean
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.HistoryRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.MainScreen
import com.callara.location.ui.history.dialog.MemberHistoryDialog
import com.callara.location.ui.vip.activity.VipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The History tab: each member's reported locations and place visits (/api/location/history). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HistoryFragmentTest {
    private lateinit var circle: AddCircle

    @Before
    fun annWithACircle() {
        circle = MainScreen.annWithACircle()
    }

    /**
     * Opens the main screen, switches to History and waits for its fragment. It returns the
     * activity as well, because dialogs are looked up on the activity.
     */
    private fun historyTab(): Pair<MainActivity, HistoryFragment> {
        val main = MainScreen.open()
        MainScreen.tab(main, R.id.navigation_history)
        return main to MainScreen.await(main)
    }

    /** A member's row opens his history: his reported locations, newest first; on the second tab, his places. */
    @Test
    fun aMembersHistoryShowsHisLocationsNewestFirstAndHisPlaces() {
        // t is one hour ago. The last two arguments are empty and t for the first report, and t
        // and t + 600_000 (ten minutes on) for the second, which the list must show first. The
        // values 80 and 25 come back as 80% and 25%.
        val t = System.currentTimeMillis() - 3_600_000
        runBlocking {
            HistoryRepository.reportHistory("1 Rue de Rivoli", "2.3364", "48.8606", "80", "", "$t")
            HistoryRepository.reportHistory("Gare du Nord", "2.3553", "48.8809", "25", "$t", "${t + 600_000}")
            // A zone named Home around the first location, with radius 997.4, followed by an
            // arrivedZone trigger for it, gives one place visit.
            val home = (CircleRepository.editZone(circle.circle_id, UserRepository.getUid(), "Home", "Rivoli", "2.3364", "48.8606", radius = "997.4") as ApiResponse.Success).content
            CircleRepository.triggerZone("arrivedZone", home.id.toString())
        }
        val (main, history) = historyTab()
        // One row, since the user is the circle's only member.
        assertTrue(AppHost.idleUntil { history.binding.rlvHistory.childCount == 1 })
        history.binding.rlvHistory.getChildAt(0).performClick()

        val dialog = MainScreen.await<MemberHistoryDialog>(main)
        assertEquals("Me", dialog.binding.tvMemberName.text)
        val locations = MainScreen.await<LocationHistoryFragment>(main).binding.rlvLocation
        assertTrue(AppHost.idleUntil { locations.childCount == 2 })
        // rows returns each row's text in list order: newest first.
        val (newest, oldest) = MainScreen.rows(locations)
        assertTrue(newest.toString(), "Gare du Nord" in newest && "25%" in newest)
        assertTrue(oldest.toString(), "1 Rue de Rivoli" in oldest && "80%" in oldest)

        // rbPlace switches the dialog to its places tab.
        dialog.binding.rbPlace.performClick()
        val places = MainScreen.await<PlaceHistoryFragment>(main).binding.rlvPlace
        assertTrue(AppHost.idleUntil { places.childCount == 1 })
        assertTrue(MainScreen.rows(places).toString(), "Home" in MainScreen.rows(places)[0])
    }

    /** Without VIP only the first member (the user) is listed, under a mask that leads to VIP; with VIP, all. */
    @Test
    fun aUserWithoutVipSeesOneMemberAndIsOfferedVip() {
        // Bob joins, so the circle has two members.
        OtherPhone("Bob").join(circle.invite_code)
        val (main, history) = historyTab()
        assertTrue(AppHost.idleUntil { history.binding.rlvHistory.childCount == 1 })
        assertTrue("Me" in MainScreen.rows(history.binding.rlvHistory)[0])
        // Without VIP the mask covers the list, and tapping it starts VipActivity.
        assertEquals(View.VISIBLE, history.binding.clMask.visibility)
        history.binding.clMask.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        try {
            // The VIP entry is set locally. The finally block runs refreshUserVip even when an
            // assertion fails.
            UserRepository.updateVip(UserVipBean(UserVipBean.VipInfo("2099-01-01 00:00:00", 1)))
            val (_, vipHistory) = historyTab()
            // With VIP both members are listed and the mask is gone.
            assertTrue(AppHost.idleUntil { vipHistory.binding.rlvHistory.childCount == 2 })
            assertEquals(View.GONE, vipHistory.binding.clMask.visibility)
        } finally {
            runBlocking { UserRepository.refreshUserVip() }
        }
    }
}
