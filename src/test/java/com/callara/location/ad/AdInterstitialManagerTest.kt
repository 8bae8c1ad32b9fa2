package com.callara.location.ad

import com.callara.location.AppHost
import com.callara.location.constant.AdPositionType
import com.callara.location.net.bean.remote.InterstitialAdConfig
import com.callara.location.net.respository.FirebaseRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.mine.activity.TutorialTitleActivity
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Interstitials show at most once per configured interval (Remote Config InterstitialAdIntervel). */
@RunWith(RobolectricTestRunner::class)
class AdInterstitialManagerTest {
    /**
     * The app-wide manager, shared by every test in the process.
     */
    private val ads = AdInterstitialManager.instance

    @Before
    fun freshNonVipUser() = runBlocking {
        AppHost.freshUser()
        UserRepository.refreshUserVip()
    }

    /**
     * Stores a show time the given number of seconds back: 29 stores now minus 29000 ms.
     */
    private fun shownSecondsAgo(seconds: Long) =
        AppPreferences.setInterstitialAdShowTime(System.currentTimeMillis() - seconds * 1000)

    @Test
    fun anInterstitialWaitsForTheConfiguredInterval() {
        // Time 0 lies further in the past than any interval.
        AppPreferences.setInterstitialAdShowTime(0) // none shown yet
        assertTrue(ads.isIntervalElapsed())

        // The checks below show this config's interval is 30 seconds. The values 29 and 31 stay
        // clear of the exact edge, where the time the test itself takes could change the result.
        AppPreferences.setInterstitialAdConfig(InterstitialAdConfig(45, 30)) // as a Remote Config update stores it
        shownSecondsAgo(29)
        assertFalse(ads.isIntervalElapsed())
        shownSecondsAgo(31)
        assertTrue(ads.isIntervalElapsed())

        FirebaseRepository.updateConfig() // the in-app Remote Config defaults: IntervelSeconds 60
        shownSecondsAgo(59)
        assertFalse(ads.isIntervalElapsed())
        shownSecondsAgo(61)
        assertTrue(ads.isIntervalElapsed())

        // too soon: the caller is told at once and goes on
        shownSecondsAgo(10)
        var failed = 0
        var dismissed = 0
        // The launched activity only hosts the call; the expected count is 1 for onFailed and 0
        // for onDismissed.
        ads.showAdForPosition(AppHost.launch(TutorialTitleActivity::class.java), AdPositionType.SETTING_INTERSTITIAL,
            onFailed = { failed++ }, onDismissed = { dismissed++ })
        assertEquals(1 to 0, failed to dismissed)
    }
}
