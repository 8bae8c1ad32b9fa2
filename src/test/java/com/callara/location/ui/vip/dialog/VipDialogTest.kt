package com.callara.location.ui.vip.dialog

import android.content.Intent
import com.android.billingclient.api.FakePlayStore
import com.android.billingclient.api.FakePlayStore.offer
import com.android.billingclient.api.FakePlayStore.pricingPhase
import com.android.billingclient.api.FakePlayStore.subscription
import com.callara.location.AppHost
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.guide.LocationUserActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    fun freshUserAndStore() = runBlocking {
        AppHost.backend.let { AppHost.stopBackend() } // a fresh one: after reset() the store's purchase tokens start again at 1
        AppHost.backend
        FakePlayStore.reset()
        FakePlayStore.setProducts(
            subscription("vip_weekly", offer("weekly", null, emptyList(), pricingPhase("P1W", 2_990_000, "USD"))),
            subscription("vip_monthly", offer("monthly", null, emptyList(), pricingPhase("P1M", 7_990_000, "USD"))),
            subscription(
                "vip_yearly",
                offer("yearly", null, emptyList(), pricingPhase("P1Y", 39_990_000, "USD")),
                offer("yearly", "yearly-free-trial", listOf("free-trial"),
                    pricingPhase("P1W", 0, "USD"), pricingPhase("P1Y", 39_990_000, "USD"))
            )
        )
        UserRepository.deviceLogin()
        UserRepository.logoff()
        UserRepository.deviceLogin()
        UserRepository.refreshUserVip()
    }

    @After
    fun endScreens() = AppHost.destroyLaunched() // the billing wrapper's events reach one screen

    @Test
    fun theFreeTrialBoughtInThePaywallMakesTheUserVip() {
        val demo = AppHost.launch(LocationUserActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LocationUserActivity::class.java)
                .putExtra(LocationUserActivity.LATITUDE_EXTRA, 34.04).putExtra(LocationUserActivity.LONGITUDE_EXTRA, -118.26)
                .putExtra(LocationUserActivity.PHONE_NUM_EXTRA, "5551234567"))
        var paywall: VipDialog? = null
        assertTrue("paywall shown", AppHost.idleUntil(15_000) {
            paywall = demo.supportFragmentManager.findFragmentByTag("VipDialog") as VipDialog?
            paywall?.bindingOrNull?.rvRcy?.adapter?.itemCount == 3
        })
        val sheet = paywall!!.binding
        assertEquals("5551234567", sheet.tvPhone.text.toString())

        val purchase = FakePlayStore.setTestPurchase("vip_yearly") // the default package, with its free trial
        AppHost.backend.registerPaidToken("vip_yearly", purchase.purchaseToken)
        sheet.clSubscribe.performClick()
        assertTrue(AppHost.idleUntil { !paywall!!.isAdded })
        assertTrue(UserRepository.isVip())
        assertTrue(FakePlayStore.getPurchases().single().isAcknowledged)
    }
}
