/*
 * Robolectric tests for the VIP screen run against the app host's backend and the fake Play Store,
 * with a new non-VIP user in each test. Each test opens the screen, waits for its three packages,
 * then clicks through a purchase or a restore. A purchase counts only once the test sets it in the
 * store and also registers its token as paid on the backend. Results are read from the user
 * repository, the backend's vip_level, the store's acknowledged flag, toasts, log lines and bus
 * events. The companion's setup is also called by the paywall dialog test.
 */
package com.callara.location.ui.vip.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bus.RxBus
import com.android.billingclient.api.FakePlayStore
import com.callara.location.AppHost
import com.callara.location.R
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainScreen
import com.callara.location.utils.AppPreferences
import event.VipUpdatedEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.kochava.tracker.events.Events
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Buying and restoring VIP: /api/vip/list, the billing stand-in (unpaid unless the test sets a
 * purchase), /api/google/pay/checkstatus, /api/google/paycheck, acknowledge, /api/user/vip.
 */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    /**
     * Delegates to the companion so the dialog test can share the same setup.
     */
    @Before
    fun freshUserAndStore() = Companion.freshUserAndStore()

    private fun openVip(): VipActivity {
        val vip = AppHost.launch(VipActivity::class.java)
        val packages = vip.findViewById<RecyclerView>(R.id.rvRcy)
        // Every test relies on the backend's three packages being bound before it clicks.
        assertTrue("packages shown", AppHost.idleUntil { packages.adapter!!.itemCount == 3 })
        return vip
    }

    /**
     * Reads this user's vip_level from the backend: 0 before any redeemed purchase, 1 after one.
     */
    private fun backendVipLevel() = AppHost.backend.users().map { it.asJsonObject }
        .single { it["uid"].asString == UserRepository.getUid() }["vip_level"].asInt

    @Test
    fun eachPackageShowsItsPriceInTheStore() {
        val packages = openVip().findViewById<RecyclerView>(R.id.rvRcy)
        // Each position is scrolled into view and given 200 ms so its holder exists; the first
        // text containing a digit is taken as the price.
        val prices = (0 until 3).map { i ->
            packages.scrollToPosition(i)
            AppHost.idleUntil(200) { false }
            MainScreen.texts(packages.findViewHolderForAdapterPosition(i)!!.itemView).first { it.any(Char::isDigit) }
        }
        assertEquals(listOf("2.99", "7.99", "$39.99/Year"), prices)
    }

    @Test
    fun anUnpaidPurchaseLeavesTheUserNonVip() {
        val vip = openVip()
        assertEquals(vip.getString(R.string.start_free_trial), vip.findViewById<TextView>(R.id.tvSubscribe).text)
        vip.findViewById<View>(R.id.clSubscribe).performClick()
        // With no purchase set, the billing flow ends without one. This log line marks that end,
        // and the 1 s idle lets any later calls settle before checking.
        assertTrue("billing flow ended", AppHost.idleUntil {
            ShadowLog.getLogsForTag("MyBillingClient").any { it.msg.startsWith("onPurchasesUpdated") }
        })
        AppHost.idleUntil(1_000) { false }
        assertFalse(UserRepository.isVip())
        assertEquals(0, backendVipLevel())
        assertFalse(vip.isFinishing)
        vip.findViewById<View>(R.id.ivClose).performClick() // no interstitial here: the screen just closes
        assertTrue(vip.isFinishing)
    }

    @Test
    fun aPaidPurchaseMakesTheUserVip() {
        val events = mutableListOf<Any>()
        // Subscribes to every bus event before the screen opens so the VipUpdatedEvent is caught;
        // it is disposed once the screen finishes.
        val subscription = RxBus.getDefault().toObservable(Any::class.java).subscribe { events += it }
        val vip = openVip()
        val packages = vip.findViewById<RecyclerView>(R.id.rvRcy)
        // Picking the second package switches the button from the trial text to subscribe now.
        packages.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Monthly
        assertEquals(vip.getString(R.string.subscribe_now), vip.findViewById<TextView>(R.id.tvSubscribe).text)

        val purchase = FakePlayStore.setTestPurchase("vip_monthly")
        AppHost.backend.registerPaidToken("vip_monthly", purchase.purchaseToken)
        vip.findViewById<View>(R.id.clSubscribe).performClick()
        // the click reaches Kochava through KochavaUtil and the SDK copy app.event.EventBuilder, with the user id
        val click = Events.getInstance().sentEvents.last { it.name == "click_subscription" }
        assertTrue(click.data, click.data.contains(UserRepository.getUid()))

        // The screen finishing marks the end of the purchase path, so the checks below see its
        // results.
        assertTrue(AppHost.idleUntil { vip.isFinishing })
        subscription.dispose()
        assertTrue(UserRepository.isVip())
        assertEquals(1, backendVipLevel())
        assertTrue(FakePlayStore.getPurchases().single().isAcknowledged)
        assertTrue(events.contains(VipUpdatedEvent))
        // a paid (not free-trial) purchase is reported once as revenue
        assertTrue(AppPreferences.getPurchaseTokenRecord().payOrderIdList.contains(purchase.purchaseToken))
    }

    @Test
    fun restoreRedeemsOnlyAPaidButUnhandledPurchase() {
        val vip = openVip()
        // Three restores run in turn: with nothing in the store, with a purchase the backend does
        // not know as paid, and with one registered as paid.
        val restore = vip.findViewById<View>(R.id.tvText6)
        restore.performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == vip.getString(R.string.no_pending_purchase) })
        assertFalse(UserRepository.isVip())

        val purchase = FakePlayStore.setTestPurchase("vip_yearly") // in the store, but the backend knows no payment
        restore.performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == vip.getString(R.string.check_purchase_failed) })
        assertFalse(UserRepository.isVip())
        // A failed check leaves the purchase unacknowledged, so the later restore can still redeem
        // it.
        assertFalse(FakePlayStore.getPurchases().single().isAcknowledged)

        AppHost.backend.registerPaidToken("vip_yearly", purchase.purchaseToken) // now paid, but never handled
        restore.performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == vip.getString(R.string.check_purchase_success) })
        assertTrue(UserRepository.isVip())
        assertEquals(1, backendVipLevel())
        assertTrue(FakePlayStore.getPurchases().single().isAcknowledged)
    }

    companion object {
        /** A fresh backend stand-in and store (it sells the backend's packages), and a new user without VIP. */
        fun freshUserAndStore() = runBlocking {
            AppHost.freshBackendAndStore()
            AppHost.freshUser()
            UserRepository.refreshUserVip()
        }
    }
}
