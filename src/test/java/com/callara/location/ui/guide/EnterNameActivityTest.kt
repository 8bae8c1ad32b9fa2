/*
 * Tests the onboarding name screen against the test backend, starting each test with a fresh user.
 * A name is entered or skipped, and the test checks that the invite code screen opens and that the
 * backend's user record holds the expected first name. The avatar path runs through the
 * photo-choice dialog and the picture selector. The selector's result listener is called directly
 * with a content URI backed by a registered byte stream, so the saved avatar can be compared byte
 * for byte.
 */
package com.callara.location.ui.guide

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.callara.location.AppHost
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.mine.dialog.MediaChoseDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.net.URL
import java.time.Duration

/** The name step: a name and an avatar from the gallery saved on the backend, or Skip's automatic name. */
@RunWith(RobolectricTestRunner::class)
class EnterNameActivityTest {
    @Before
    fun newUser() {
        runBlocking { AppHost.freshUser() }
    }

    /** A finger's tap: a disabled view ignores it. */
    private fun tap(view: View) {
        // Sends a down/up touch pair 50 ms apart instead of calling performClick, which would call
        // the listener even on a disabled view. It then idles the main looper so the click handler
        // runs.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The backend record for the current uid. single() fails if there is none or more than one.
     */
    private fun backendUser() = UserRepository.getUid().let { uid ->
        AppHost.backend.users().map { it.asJsonObject }.single { it["uid"].asString == uid }
    }

    @Test
    fun aNameAndAnAvatarFromTheGalleryAreSaved() {
        val screen = AppHost.launch(EnterNameActivity::class.java)
        // a moment passes: PictureSelector takes a tap within 600 ms of the device's start for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The edit icon shows MediaChoseDialog, which is found by its tag once the looper has run.
        screen.mBinding.ivEditor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (screen.supportFragmentManager.findFragmentByTag("MediaChoseDialog") as MediaChoseDialog).binding.tvChoose.performClick()
        // Choosing from the gallery starts the picture selector's activity. The intent is consumed
        // here and the activity is never run.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        // the gallery hands back the picture the user picked
        val picture = Uri.parse("content://media/external/images/media/7")
        // A 300-byte payload served for the picture's URI through the shadow content resolver.
        val bytes = ByteArray(300) { it.toByte() }
        val stream = ByteArrayInputStream(bytes)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(picture, stream)
        // Calls the selector's result listener as if the user had picked one image whose path is
        // the content URI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = picture.toString() }))
        // Idles until the app has read the whole stream, then 300 ms more with a condition that
        // never holds, so pending work can finish.
        AppHost.idleUntil { stream.available() == 0 }
        AppHost.idleUntil(300) { false }

        screen.mBinding.etFn.setText("Ann")
        tap(screen.mBinding.continueButton)
        assertTrue(AppHost.idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(EnterInviteCodeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Ann", backendUser()["first_name"].asString)
        // The avatar URL saved for the user serves exactly the bytes that were picked.
        assertArrayEquals(bytes, URL(UserRepository.avatar).readBytes())
    }

    @Test
    fun aBlankNameIsRefusedAndSkipGivesAnAutomaticName() {
        val screen = AppHost.launch(EnterNameActivity::class.java)
        tap(screen.mBinding.continueButton) // nothing typed yet
        // Typing and then clearing leaves an edited but empty field. The second tap must still
        // start nothing.
        screen.mBinding.etFn.setText("A")
        screen.mBinding.etFn.setText("")
        tap(screen.mBinding.continueButton)
        assertFalse(AppHost.idleUntil(1_000) { shadowOf(screen).peekNextStartedActivity() != null })

        screen.mBinding.tvSkip.performClick()
        assertTrue(AppHost.idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(EnterInviteCodeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val uid = UserRepository.getUid()
        // Skip names the user User_ plus the last four characters of the uid; for example, a uid
        // ending in 9f3a gives User_9f3a.
        assertEquals("User_${uid.takeLast(4)}", backendUser()["first_name"].asString)
    }
}
