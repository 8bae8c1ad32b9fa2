/*
 * Checks the permissions step when every permission it asks for is already held. Location and
 * notification permissions are granted through the application's shadow before launch, so Continue
 * goes straight to the name screen and closes the permission screen.
 */
package com.callara.location.ui.guide

import android.Manifest
import com.callara.location.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The permissions step: location, then notifications, then the name screen. */
@RunWith(RobolectricTestRunner::class)
class AllowPermissionActivityTest {
    @Test
    fun allowingLocationAndNotificationsLeadsToTheNameScreen() {
        // Granted before the screen launches. Fine and coarse location are granted together with
        // notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val screen = AppHost.launch(AllowPermissionActivity::class.java)
        screen.mBinding.continueButton.performClick()
        assertEquals(EnterNameActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertTrue(screen.isFinishing)
    }
}
