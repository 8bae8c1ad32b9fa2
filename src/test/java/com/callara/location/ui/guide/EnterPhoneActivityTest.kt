/*
 * Tests the phone demo. It covers the phone screen with its country-code picker, and the
 * LocationUserActivity demo, which marks the IP location on a Google map or plays an animation
 * when there is none. It then checks the VIP offer dialog and the hand-off to the invite code
 * screen. Each test resets the backend and store, so no IP location exists unless the test sets
 * one, then logs in a fresh user. Progress is followed through the intents each screen starts,
 * each launched in turn with AppHost.launchStarted.
 */
package com.callara.location.ui.guide

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.callara.location.AppHost
import com.callara.location.R
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ShowCountryCodeDialog
import com.callara.location.ui.vip.dialog.VipDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone demo: a number (and a country code from the list), the IP location on the map demo,
 * the VIP offer, then the automatic name and the invite-code screen.
 */
@RunWith(RobolectricTestRunner::class)
class EnterPhoneActivityTest {
    @Before
    fun newUser() {
        AppHost.freshBackendAndStore() // no IP location set
        runBlocking { AppHost.freshUser() } // the splash logged the new user in
    }

    /** A finger's tap: a disabled view ignores it. */
    private fun tap(view: View) {
        // Real touch events rather than performClick, so a disabled Continue truly ignores the
        // tap. The main looper is idled afterwards.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * True if the screen starts anything within timeoutMs of idling. The default is 10 s; tests
     * that expect nothing pass 1 s.
     */
    private fun startedFrom(screen: EnterPhoneActivity, timeoutMs: Long = 10_000) =
        AppHost.idleUntil(timeoutMs) { shadowOf(screen).peekNextStartedActivity() != null }

    @Test
    fun aNumberShowsTheMapDemoThenTheOfferThenGivesTheUserAnAutomaticName() {
        // Set before launch; this is the position the demo map must mark.
        AppHost.backend.setIpLocation(48.8566, 2.3522)
        val screen = AppHost.launch(EnterPhoneActivity::class.java)

        tap(screen.mBinding.tvCountryCode)
        val codes = screen.supportFragmentManager.findFragmentByTag("ShowCountryCodeDialog") as ShowCountryCodeDialog
        val list = codes.binding.rlvCountry
        // Counts the entries of the raw country_codes JSON array. The list must show all of them
        // before any search.
        val all = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.country_codes)
            .reader().use { JsonParser.parseReader(it).asJsonArray.size() }
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == all })
        // Searching "germ" narrows the adapter to one item. The 500 ms wait only lets the list
        // settle, and its result is not asserted.
        codes.binding.etSearch.setText("germ")
        AppHost.idleUntil(500) { list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        // Picking the row closes the dialog and puts Germany's dial code and flag on the phone
        // screen.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(codes.isAdded)
        assertEquals("+49", screen.mBinding.tvCountryCode.text.toString())
        assertEquals(R.drawable.flag_de, shadowOf(screen.mBinding.ivFlag.drawable).createdFromResId)

        screen.mBinding.etPhone.setText("5551234")
        tap(screen.mBinding.continueButton)
        // Seven digits are accepted. The demo opens and the phone screen finishes.
        assertTrue(startedFrom(screen))
        val demo = AppHost.launchStarted(screen) as LocationUserActivity
        assertTrue(screen.isFinishing)

        var map: GoogleMap? = null
        (demo.supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        assertTrue(AppHost.idleUntil { demo.supportFragmentManager.findFragmentByTag("VipDialog") != null })
        val target = map!!.markers.single().position
        assertEquals(48.8566, target.latitude, 1e-9)
        assertEquals(2.3522, target.longitude, 1e-9)

        val offer = demo.supportFragmentManager.findFragmentByTag("VipDialog") as VipDialog
        // The offer shows the number typed on the phone screen.
        assertEquals("5551234", offer.binding.tvPhone.text.toString())
        assertFalse(offer.binding.ivClose.isVisible) // the offer can be closed only after 5 s
        // Idles up to 15 s for the close button to appear.
        assertTrue(AppHost.idleUntil(15_000) { offer.binding.ivClose.isVisible })
        offer.binding.ivClose.performClick()
        assertTrue(AppHost.idleUntil { shadowOf(demo).peekNextStartedActivity() != null })
        assertEquals(EnterInviteCodeActivity::class.java.name, shadowOf(demo).nextStartedActivity.component!!.className)
        // Closing the offer leads to the invite code screen, and the backend user gets the
        // automatic name User_ plus the uid's last four characters.
        val uid = UserRepository.getUid()
        val user = AppHost.backend.users().map { it.asJsonObject }.single { it["uid"].asString == uid }
        assertEquals("User_${uid.takeLast(4)}", user["first_name"].asString)
    }

    @Test
    fun fewerThanSevenDigitsAreRefused() {
        val screen = AppHost.launch(EnterPhoneActivity::class.java)
        tap(screen.mBinding.continueButton) // nothing typed yet
        // Six digits, one short of the accepted seven, start nothing within 1 s and leave the
        // screen open.
        screen.mBinding.etPhone.setText("123456")
        tap(screen.mBinding.continueButton)
        assertFalse(startedFrom(screen, 1_000))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withoutAnIpLocationTheDemoPlaysTheAnimationThenMakesTheOffer() {
        // No setIpLocation call, so the backend has no position for this user.
        val screen = AppHost.launch(EnterPhoneActivity::class.java)
        screen.mBinding.etPhone.setText("5551234")
        tap(screen.mBinding.continueButton) // the backend stand-in can't locate this address
        assertTrue(startedFrom(screen))
        val demo = AppHost.launchStarted(screen) as LocationUserActivity
        // Robolectric reports windows as not shown (GONE); a shown window lets the animation run
        demo.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        // Without a position the demo shows the Lottie animation, and the VIP offer still follows.
        assertTrue(demo.mBinding.lottieView.isVisible)
        assertTrue(AppHost.idleUntil { demo.supportFragmentManager.findFragmentByTag("VipDialog") != null })
    }
}
