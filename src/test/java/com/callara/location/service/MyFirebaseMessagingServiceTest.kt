/*
 * Drives MyFirebaseMessagingService under Robolectric through onMessageReceived and onNewToken and
 * checks what each leaves behind. A received message must leave a posted notification, read back
 * through the shadow NotificationManager. A new token must end up as the fcm_token stored for the
 * current uid on the AppHost backend.
 */
package com.callara.location.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.callara.location.AppHost
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Firebase Cloud Messaging: a pushed message becomes a notification; a new token goes to the backend. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Runs before the lazy service below is first touched, so the service is created for a user
     * that already exists.
     */
    @Before
    fun freshUser() = runBlocking { AppHost.freshUser() }

    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    @Test
    fun aPushedMessageShowsANotificationThatOpensTheMap() {
        // a message with a notification payload, as FCM delivers it (the SOS/place events' title and body)
        val message = RemoteMessage(Bundle().apply {
            // The gcm.n.* keys are the bundle keys RemoteMessage reads its notification title and
            // body from.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Home")
            putString("gcm.n.body", "Ann arrived at Home")
        })
        service.onMessageReceived(message)

        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // single() also fails the test if no notification or several notifications were posted.
        val shown = shadowOf(notifications.single())
        assertEquals("Home", shown.contentTitle)
        assertEquals("Ann arrived at Home", shown.contentText)
        // Unwraps the notification's content PendingIntent to the Intent it would start.
        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun aNewTokenIsSavedOnTheBackend() {
        service.onNewToken("fcm-token-1")
        // The upload is asynchronous, so the check polls until the one backend record with this
        // user's uid holds the new token.
        assertTrue(AppHost.idleUntil {
            AppHost.backend.users().map { it.asJsonObject }
                .single { it["uid"].asString == UserRepository.getUid() }["fcm_token"].asString == "fcm-token-1"
        })
    }
}
