/*
 * Tests the settings sheet opened from the main screen's ivSet, and the screens, dialogs and
 * intents each of its rows leads to. It runs against the test backend with Ann in her Family
 * circle and the client config fetched. openSettings launches MainActivity and waits until the
 * SettingsDialog has a binding. child waits the same way for a nested dialog in the sheet's child
 * fragment manager, found by tag. Intents are read from the main activity's queue with
 * nextStarted, which fails the test when nothing was started. Backend records are compared with
 * what the sheet shows.
 */
package com.callara.location.ui.mine.dialog

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.FakePlayStore
import com.callara.location.AppHost
import com.callara.location.R
import com.callara.location.net.respository.PayRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.MainScreen
import com.callara.location.ui.WelcomeActivity
import com.callara.location.ui.circle.dialog.CircleManagerDialog
import com.callara.location.ui.common.WebActivity
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.ui.common.dialog.RequestPermissionDialog
import com.callara.location.ui.mine.activity.ChooseLanguageActivity
import com.callara.location.ui.mine.activity.TutorialDetailActivity
import com.callara.location.ui.mine.activity.TutorialTitleActivity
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
import org.robolectric.shadows.ShadowToast

/** The settings sheet (MainActivity's ivSet) and everything it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsDialogTest {
    /**
     * Set by openSettings. nextStarted and the launches read their intents from this activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun namedUserWithACircle() = runBlocking {
        AppHost.freshBackendAndStore()
        MainScreen.annWithACircle()
        // Fetches the client config before any screen opens.
        UserRepository.getConfig()
    }

    private fun openSettings(): SettingsDialog {
        main = AppHost.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.ivSet).performClick()
        var dialog: SettingsDialog? = null
        // Waits until a fragment is added under the tag and has a binding. The cast to a nullable
        // type gives null while no fragment is there.
        assertTrue(AppHost.idleUntil {
            dialog = main.supportFragmentManager.findFragmentByTag("SettingsDialog") as SettingsDialog?
            dialog?.bindingOrNull != null
        })
        return dialog!!
    }

    private inline fun <reified T> SettingsDialog.child(tag: String): T {
        var child: T? = null
        // Polls the sheet's child fragment manager until a fragment with the tag exists and keeps
        // it. The failure message names the tag.
        assertTrue("$tag shown", AppHost.idleUntil { (childFragmentManager.findFragmentByTag(tag) as T?)?.also { child = it } != null })
        return child!!
    }

    /** The profile dialog, opened from the settings' own row, once its view is bound. */
    private fun openProfile(settings: SettingsDialog): UserManagerDialog {
        settings.binding.clMine.performClick()
        // Also waits for the profile dialog's binding, because the tests read its fields right
        // away.
        return settings.child<UserManagerDialog>("UserManagerDialog").also { profile -> AppHost.idleUntil { profile.bindingOrNull != null } }
    }

    /**
     * Each call consumes one intent, so each click is checked right after it.
     */
    private fun nextStarted(): Intent = shadowOf(main).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun backendUser() = AppHost.backend.users().map { it.asJsonObject }
        .single { it["uid"].asString == UserRepository.getUid() }

    @Test
    fun theSheetShowsTheUserAndOpensEachScreen() {
        val settings = openSettings()
        assertEquals("Ann", settings.binding.tvUserName.text.toString())
        assertEquals("Family", settings.binding.tvCircleName.text.toString())

        settings.binding.clQuestion.performClick()
        // The question, language and VIP rows each start their screen, read in click order.
        assertEquals(TutorialTitleActivity::class.java.name, nextStarted().component!!.className)
        settings.binding.clLanguage.performClick()
        assertEquals(ChooseLanguageActivity::class.java.name, nextStarted().component!!.className)
        settings.binding.clVip.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted().component!!.className)

        settings.binding.clFeedback.performClick()
        val mail = nextStarted()
        // Feedback sends a mailto intent whose address matches the client config's.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@localhost", mail.dataString) // the address of the backend's client config

        settings.binding.clpp.performClick()
        // The privacy row opens WebActivity. Its text includes the privacy_policy string, and its
        // WebView loads the config's privacyPolicy URL.
        val web = AppHost.launchStarted(main) as WebActivity
        assertTrue(AppHost.screenText(web).contains(web.getString(R.string.privacy_policy)))
        val page = web.findViewById<WebView>(R.id.web_view)
        assertEquals(AppPreferences.getConfigAnalyseBean()!!.privacyPolicy, shadowOf(page).lastLoadedUrl)
        settings.binding.clTou.performClick()
        // Terms of use are checked only through the URL extra of the started intent.
        assertEquals(AppPreferences.getConfigAnalyseBean()!!.userAgreement, nextStarted().getStringExtra(WebActivity.EXTRA_URL))

        settings.binding.clManagement.performClick()
        // Circle management shows CircleManagerDialog as a child of the sheet. child fails if it
        // never appears.
        settings.child<CircleManagerDialog>("CircleManagerDialog")
    }

    @Test
    fun aNewNameIsSavedOnTheBackendAndShown() {
        val settings = openSettings()
        val profile = openProfile(settings)
        assertEquals("Ann", profile.binding.etFn.text.toString())

        // Clicking tvDelete saves the name: it reaches the sheet and the backend, then the dialog
        // closes.
        profile.binding.etFn.setText("Bob")
        profile.binding.tvDelete.performClick()
        assertTrue(AppHost.idleUntil { settings.binding.tvUserName.text.toString() == "Bob" })
        assertEquals("Bob", backendUser()["first_name"].asString)
        // Closed means the dialog is gone or the fragment is no longer added.
        assertTrue(AppHost.idleUntil { profile.dialog == null || !profile.isAdded })
    }

    @Test
    fun anEmptyNameIsRefused() {
        val settings = openSettings()
        val profile = openProfile(settings)

        // An empty name gets the profile_no_change toast. The dialog stays open and the backend
        // keeps Ann.
        profile.binding.etFn.setText("")
        profile.binding.tvDelete.performClick()
        AppHost.idleUntil(1_000) { false }
        assertEquals(main.getString(R.string.profile_no_change), ShadowToast.getTextOfLatestToast())
        assertTrue(profile.isAdded)
        assertEquals("Ann", backendUser()["first_name"].asString)
    }

    @Test
    fun tutorialTitlesOpenTheirSection() {
        val settings = openSettings()
        settings.binding.clQuestion.performClick()
        val titles = AppHost.launchStarted(main) as TutorialTitleActivity
        val list = titles.findViewById<RecyclerView>(R.id.rlv)
        // Position 2 is the third title and opens section 3. findViewHolderForAdapterPosition only
        // finds rows that are laid out.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val detail = AppHost.launchStarted(titles) as TutorialDetailActivity
        val screen = AppHost.screenText(detail)
        assertTrue(screen.toString(), screen.contains(detail.getString(R.string.tutorial_section_3_title)))
        assertTrue(screen.toString(), screen.contains(detail.getString(R.string.tutorial_section_3_step_1)))
    }

    @Test
    fun aRatingOfFourOrMoreOpensTheStoreAndLessWritesAMail() {
        val settings = openSettings()
        // Each rating opens a new RatingDialog from the row, sets the stars and submits. Submit
        // stays disabled until stars are set.
        fun rate(stars: Float): Intent {
            settings.binding.clRate.performClick()
            val rating = settings.child<RatingDialog>("RatingDialog")
            AppHost.idleUntil { rating.bindingOrNull != null }
            assertFalse(rating.binding.tvRate.isEnabled) // no rating yet
            rating.binding.rb.rating = stars
            rating.binding.tvRate.performClick()
            AppHost.idleUntil { !rating.isAdded }
            return nextStarted()
        }
        // Five stars open the store listing for the app's own package through a market URI.
        assertEquals("market://details?id=${main.packageName}", rate(5f).dataString)
        Thread.sleep(600) // the row's click debounce
        // 3.5 stars, below four, lead instead to a feedback mail with the app's name as the
        // subject.
        val mail = rate(3.5f)
        assertEquals("mailto:feedback@localhost", mail.dataString)
        assertEquals(main.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun deniedNotificationsLeadToTheAppSettings() {
        val settings = openSettings()
        assertTrue(settings.binding.clNotification.isShown) // SDK 35, permission not granted
        settings.binding.clNotification.performClick()
        // The notification row starts utilcode's permission activity, which asks only for
        // POST_NOTIFICATIONS.
        val request = AppHost.launchStarted(main)!! // utilcode's permission screen
        val asked = shadowOf(request).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, so the request is answered with a denial.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))

        // The denial shows an explanation dialog tagged notification. Its set button opens the
        // app's details settings.
        val explain = settings.child<RequestPermissionDialog>("notification")
        AppHost.idleUntil { explain.bindingOrNull != null }
        explain.binding.set.performClick()
        var next: Intent? = null
        // The settings intent may come from either the main screen or the permission screen, so
        // both queues are polled.
        AppHost.idleUntil { (shadowOf(main).nextStartedActivity ?: shadowOf(request).nextStartedActivity)?.also { next = it } != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next?.action)
    }

    @Test
    fun deletingTheAccountLogsOffAndReturnsToTheSplash() {
        runBlocking { // a VIP user, to see the VIP reset
            // A test purchase is registered as paid with the backend and passed through the app's
            // server purchase handling. The VIP state is then refreshed, so the user is VIP before
            // the account is deleted.
            val purchase = FakePlayStore.setTestPurchase("vip_monthly")
            AppHost.backend.registerPaidToken("vip_monthly", purchase.purchaseToken)
            PayRepository.handlePurchaseOnServer(purchase).first()
            UserRepository.refreshUserVip()
        }
        assertTrue(UserRepository.isVip())
        val uid = UserRepository.getUid()
        val settings = openSettings()
        settings.binding.clDelete.performClick()
        // The confirmation is a ClearChangeDialog shown under the tag GeneralTipsDialog.
        val confirm = settings.child<ClearChangeDialog>("GeneralTipsDialog")
        AppHost.idleUntil { confirm.bindingOrNull != null }
        confirm.binding.tvYes.performClick()

        var next: Intent? = null
        // After confirmation the splash starts and the main screen finishes. The backend no longer
        // lists the uid, the stored uid is cleared, VIP is off, and the logoff_success toast
        // shows.
        assertTrue(AppHost.idleUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null })
        assertEquals(WelcomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(main.isFinishing)
        assertTrue(AppHost.backend.users().none { it.asJsonObject["uid"].asString == uid })
        assertEquals("", UserRepository.getUid())
        assertFalse(UserRepository.isVip())
        assertEquals(main.getString(R.string.logoff_success), ShadowToast.getTextOfLatestToast())
    }
}
