/*
 * Checks how WelcomeActivity routes from a logged-off start. With no user it goes to
 * ChooseLanguageActivity flagged as the guide. After a device login and naming it goes to
 * MainActivity when the user has a circle and to EnterInviteCodeActivity when not. With the
 * backend stopped it shows the login_failed toast and still goes to language choice. The last test
 * drives the ProcessLifecycleOwner registry by hand and backdates MyApp.lastStopTime to check when
 * a return to the foreground starts the splash again.
 */
package com.callara.location.ui

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.callara.location.AppHost
import com.callara.location.MyApp
import com.callara.location.R
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.guide.EnterInviteCodeActivity
import com.callara.location.ui.mine.activity.ChooseLanguageActivity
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
import org.robolectric.shadows.ShadowToast

/** The splash screen logs the device in, then routes by the user's state on the backend. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Before
    fun loggedOff() = runBlocking { AppHost.loggedOff() }

    private fun routeFromSplash(): Intent {
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        var next: Intent? = null
        // nextStartedActivity consumes the intent; the splash must also have called finish() by
        // the time it has routed.
        assertTrue(AppHost.idleUntil(15_000) { shadowOf(welcome).nextStartedActivity?.also { next = it } != null })
        assertTrue(welcome.isFinishing)
        return next!!
    }

    /**
     * Sets the backend state before the splash runs: login, the name "Ann", and a circle only when
     * asked; the trailing Unit makes the helper return Unit whichever branch runs.
     */
    private fun namedUser(withCircle: Boolean) = runBlocking {
        UserRepository.deviceLogin()
        UserRepository.profileModify("Ann", null, null, showToast = false)
        if (withCircle) CircleRepository.addCircle("Family")
        Unit
    }

    @Test
    fun aNewUserChoosesTheLanguageFirst() {
        val next = routeFromSplash()
        assertEquals(ChooseLanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(ChooseLanguageActivity.EXTRA_GUIDE, false))
    }

    @Test
    fun aNamedUserWithACircleGoesToTheMap() {
        namedUser(withCircle = true)
        assertEquals(MainActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun aNamedUserWithoutACircleIsAskedForAnInviteCode() {
        namedUser(withCircle = false)
        assertEquals(EnterInviteCodeActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun aFailedLoginSaysSoAndGoesToLanguageChoice() {
        // With the backend stopped, the splash's login cannot succeed.
        AppHost.stopBackend()
        try {
            val next = routeFromSplash()
            assertEquals(ChooseLanguageActivity::class.java.name, next.component!!.className)
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        } finally {
            AppHost.backend
        }
    }

    @Test
    fun onlyMoreThan30SecondsInTheBackgroundReopenTheSplash() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        val screen = AppHost.launch(ChooseLanguageActivity::class.java) // the screen the user left
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

        fun backgroundFor(millis: Long): Intent? {
            process.currentState = Lifecycle.State.RESUMED // in front first: earlier tests may have left the process stopped
            process.currentState = Lifecycle.State.CREATED // the app's last screen stopped
            // Backdates the stop time by millis, so on resuming the app sees a background period
            // of that length.
            app.lastStopTime = System.currentTimeMillis() - millis
            // Cleared before resuming, so only an activity started by the return to the foreground
            // is seen.
            shadowOf(screen).clearNextStartedActivities()
            process.currentState = Lifecycle.State.RESUMED // back in front
            return shadowOf(screen).nextStartedActivity
        }

        // 10 s stays below the 30 s limit and nothing starts; 31 s is past it, and the splash is
        // started from the screen the user left.
        assertNull(backgroundFor(10_000))
        assertEquals(WelcomeActivity::class.java.name, backgroundFor(31_000)?.component?.className)
    }
}
