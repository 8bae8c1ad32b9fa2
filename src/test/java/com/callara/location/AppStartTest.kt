package com.callara.location

import android.view.View
import android.widget.ProgressBar
import app.AppContextHolder
import com.callara.location.ui.WelcomeActivity
import com.callara.location.utils.AppPreferences
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as Android does it: MyApp.onCreate, then the manifest's launcher activity. The
 * README's start command runs this test: it prints what the screen shows after the splash and
 * saves screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsTheAppAndShowsTheSplashScreen() {
        AppHost.backend
        val app = RuntimeEnvironment.getApplication()
        assertTrue("application is ${app.javaClass}", app is MyApp)
        assertSame(app, AppContextHolder.context)
        assertEquals(1, FirebaseApp.getApps(app).size)

        val activity = AppHost.launchLauncher()
        assertTrue(activity is WelcomeActivity)
        val progress = activity.findViewById<ProgressBar>(R.id.progress_bar)
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(activity.findViewById<View>(R.id.iv_slider).isShown)

        // MyApp.setUpAccount: the client config comes from the backend stand-in
        assertTrue(AppHost.idleUntil { AppPreferences.getConfigAnalyseBean()?.feedbackEmail == "feedback@localhost" })

        AppHost.screenshot(activity, File("target/screenshots/splash.png"))

        // the splash routes on by itself; the host launches the screen it starts
        assertTrue(AppHost.idleUntil(15_000) { activity.isFinishing })
        val next = AppHost.launchStarted(activity)!!
        AppHost.idleUntil(1_000) { false }
        println("Screen of ${next.javaClass.simpleName}: ${AppHost.screenText(next)}")
        val png = File("target/screenshots/start.png")
        AppHost.screenshot(next, png)
        println("Screenshot: ${png.absolutePath}")
    }
}
