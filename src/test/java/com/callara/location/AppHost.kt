package com.callara.location

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.ApiClient
import backend.BackendServer
import com.android.billingclient.api.FakePlayStore
import com.callara.location.net.respository.UserRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Does the host's part for the tests: the backend stand-in on the port that the `backend.url`
 * setting names (pom.xml, surefire), activities started the way Android starts them, and the main
 * looper run until a condition holds.
 */
object AppHost {
    private var server: BackendServer? = null
    private var port = 0

    /**
     * The backend stand-in of this test run, on a free port that the app's settings
     * (`backend.url`, `rates.url`) are pointed at; a restart takes the same port.
     */
    val backend: BackendServer
        get() = server ?: BackendServer.start(port).also {
            server = it
            port = it.port
            System.setProperty("backend.url", it.baseUrl)
            System.setProperty("rates.url", it.baseUrl + "exchangeRate.txt")
        }

    /** No user on this device: the one it logs in as logs off the backend stand-in. */
    suspend fun loggedOff() {
        backend
        UserRepository.deviceLogin()
        UserRepository.logoff()
    }

    /** A new user on this device: the old one logs off the backend stand-in, the device logs in again. */
    suspend fun freshUser() {
        loggedOff()
        UserRepository.deviceLogin()
    }

    /** A fresh backend stand-in (no IP location set) and a store with no purchases, its tokens counted from 1 again. */
    fun freshBackendAndStore() {
        backend.let { stopBackend() } // started once first, so that the new one takes the same port
        backend
        FakePlayStore.reset()
    }

    /** Stops the backend stand-in: the app's calls fail until [backend] starts a new one. */
    fun stopBackend() {
        server?.stop()
        server = null
        ApiClient.httpClient.connectionPool.evictAll() // no kept-alive connection to the stopped server
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    private var providersOf: Application? = null

    /**
     * Creates the manifest's content providers (e.g. the ones that start ProcessLifecycleOwner and
     * utilcode's Utils), as Android does when the app's process starts; Robolectric leaves it out.
     * The activities of the test before are destroyed first, as a new process has none.
     */
    private fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        destroyLaunched() // a new test: the screens of the one before end first
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        startProviders()
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /**
     * Destroys the activities launched so far, as Android does when their task ends, so that what
     * they hold (coroutines, listeners on app-wide singletons) ends with the test.
     */
    fun destroyLaunched() {
        controllers.forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
        controllers.clear()
    }

    /** Launches the activity the manifest names as launcher, as Android does at start. */
    fun launchLauncher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper, in real time, until [done] holds; false after [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The next activity the app started, launched as Android would; null if none. */
    fun launchStarted(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The texts of the visible views on [activity]'s screen, top to bottom. */
    fun screenText(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
