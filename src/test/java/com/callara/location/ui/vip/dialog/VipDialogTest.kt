/*
 * One Robolectric test opens the location demo with coordinates and a phone number, then waits up
 * to 15 s for the paywall sheet to show three packages. It then buys the yearly package and
 * expects the sheet to close, the user to be VIP and the purchase to be acknowledged. Setup reuses
 * the VIP screen test's fresh user and store.
 */
package com.callara.location.ui.vip.dialog

import android.content.Intent
import com.android.billingclient.api.FakePlayStore
import com.callara.location.AppHost
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.guide.LocationUserActivity
import com.callara.location.ui.vip.activity.VipActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paywall sheet the phone demo ends with (LocationUserActivity, guide mode). */
@RunWith(RobolectricTestRunner::class)
class VipDialogTest {
    @Before
    fun freshUserAndStore() = VipActivityTest.freshUserAndStore()

    @Test
    fun theFreeTrialBoughtInThePaywallMakesTheUserVip() {
        val demo = AppHost.launch(LocationUserActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LocationUserActivity::class.java)
                .putExtra(LocationUserActivity.LATITUDE_EXTRA, 34.04).putExtra(LocationUserActivity.LONGITUDE_EXTRA, -118.26)
                .putExtra(LocationUserActivity.PHONE_NUM_EXTRA, "5551234567"))
        var paywall: VipDialog? = null
        // The sheet is looked up by its tag on each pass because it appears only when the demo
        // ends; bindingOrNull keeps the check from failing before the view exists.
        assertTrue("paywall shown", AppHost.idleUntil(15_000) {
            paywall = demo.supportFragmentManager.findFragmentByTag("VipDialog") as VipDialog?
            paywall?.bindingOrNull?.rvRcy?.adapter?.itemCount == 3
        })
        val sheet = paywall!!.binding
        assertEquals("5551234567", sheet.tvPhone.text.toString())

        // As in the VIP screen test, the purchase is both set in the store and registered as paid,
        // or the backend would not grant VIP.
        val purchase = FakePlayStore.setTestPurchase("vip_yearly") // the default package, with its free trial
        AppHost.backend.registerPaidToken("vip_yearly", purchase.purchaseToken)
        sheet.clSubscribe.performClick()
        // The sheet leaving its fragment manager marks the end of the purchase, so the VIP and
        // acknowledge checks follow it.
        assertTrue(AppHost.idleUntil { !paywall!!.isAdded })
        assertTrue(UserRepository.isVip())
        assertTrue(FakePlayStore.getPurchases().single().isAcknowledged)
    }
}
