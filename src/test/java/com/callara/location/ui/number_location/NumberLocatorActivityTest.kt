/*
 * Robolectric tests drive the number locator from the map screen's button. The shared helper types
 * a number, checks when the continue button is enabled, clicks it and captures the intent the
 * locator starts. The before step resets the backend and store, then creates a user with a circle,
 * so each test starts without VIP. The non-VIP test expects the VIP screen, with the locator left
 * open. The VIP test first redeems a purchase through the pay and user repositories and sets the
 * backend's IP location, then expects the map screen with those coordinates, the saved phone
 * number and a finishing locator.
 */
package com.callara.location.ui.number_location

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.android.billingclient.api.FakePlayStore
import com.callara.location.AppHost
import com.callara.location.R
import com.callara.location.net.respository.PayRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.MainScreen
import com.callara.location.ui.guide.LocationUserActivity
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The number locator, opened from the map screen: VIP only, it places the number by /api/ipInfo. */
@RunWith(RobolectricTestRunner::class)
class NumberLocatorActivityTest {
    /**
     * The backend and store are reset before the circle is made, so the circle is created on the
     * fresh backend.
     */
    @Before
    fun namedUserWithACircle() {
        AppHost.freshBackendAndStore()
        MainScreen.annWithACircle()
    }

    /** Opens the locator from the map screen's button and asks for a number. */
    private fun locate(number: String): Pair<NumberLocatorActivity, Intent> {
        // Returns the locator and the intent it started, so callers check the target class and
        // extras instead of running the next screen.
        val main = AppHost.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.cdNumberLocator).performClick()
        // launchStarted takes the activity that the click started from main; the cast fails if the
        // button opened anything other than the locator.
        val locator = AppHost.launchStarted(main) as NumberLocatorActivity
        val go = locator.findViewById<View>(R.id.continueButton)
        assertFalse(go.isEnabled) // no number yet
        // take(6) keeps the first six characters, e.g. "555123" from "5551234567", one short of
        // the seven digits needed.
        locator.findViewById<EditText>(R.id.etPhone).setText(number.take(6))
        assertFalse(go.isEnabled) // fewer than 7 digits
        locator.findViewById<EditText>(R.id.etPhone).setText(number)
        assertTrue(go.isEnabled)
        go.performClick()
        var next: Intent? = null
        // Robolectric hands out each started intent only once, so the also saves it into next
        // while idleUntil keeps polling.
        assertTrue(AppHost.idleUntil { shadowOf(locator).nextStartedActivity?.also { next = it } != null })
        return locator to next!!
    }

    @Test
    fun aNonVipUserIsSentToTheVipScreen() {
        val (locator, next) = locate("5551234567")
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        assertFalse(locator.isFinishing)
    }

    @Test
    fun aVipUserSeesTheNumberPlacedByIpInfo() {
        runBlocking {
            // The purchase must be set in the store and registered as paid, then handled and
            // followed by a VIP refresh, before the locator opens; first() waits for the flow's
            // first result.
            val purchase = FakePlayStore.setTestPurchase("vip_weekly")
            AppHost.backend.registerPaidToken("vip_weekly", purchase.purchaseToken)
            PayRepository.handlePurchaseOnServer(purchase).first()
            UserRepository.refreshUserVip()
        }
        // These coordinates must come back in the intent extras, compared to within 1e-9.
        AppHost.backend.setIpLocation(48.85, 2.35)
        val (locator, next) = locate("5551234567")
        assertEquals(LocationUserActivity::class.java.name, next.component!!.className)
        assertEquals(48.85, next.getDoubleExtra(LocationUserActivity.LATITUDE_EXTRA, 0.0), 1e-9)
        assertEquals(2.35, next.getDoubleExtra(LocationUserActivity.LONGITUDE_EXTRA, 0.0), 1e-9)
        assertTrue(next.getBooleanExtra(LocationUserActivity.NEED_EXTRA, false)) // the map, not the demo
        assertFalse(next.getBooleanExtra(LocationUserActivity.GUIDE_EXTRA, true)) // VIP and settings bar
        assertEquals("5551234567", AppPreferences.getPhoneNumber())
        assertTrue(locator.isFinishing)
    }
}
