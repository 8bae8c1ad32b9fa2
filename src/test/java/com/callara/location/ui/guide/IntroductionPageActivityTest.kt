/*
 * Walks the introduction pages with their Continue buttons. Each click must finish the current
 * page and start the next. The classes reached are collected and compared with the expected order,
 * which ends on the phone screen.
 */
package com.callara.location.ui.guide

import android.app.Activity
import android.view.View
import com.callara.location.AppHost
import com.callara.location.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The intro pages: each one's Continue opens the next, the last one the phone demo. */
@RunWith(RobolectricTestRunner::class)
class IntroductionPageActivityTest {
    @Test
    fun continueLeadsThroughTheFourPagesToThePhoneDemo() {
        var page: Activity = AppHost.launch(IntroductionPageActivity::class.java)
        val opened = mutableListOf<Class<*>>()
        repeat(4) {
            page.findViewById<View>(R.id.continueButton).performClick()
            assertTrue(page.isFinishing)
            // Launches the intent the page started. The new page becomes the one clicked on the
            // next pass.
            page = AppHost.launchStarted(page)!!
            opened += page.javaClass
        }
        assertEquals(
            listOf(
                IntroductionPage2Activity::class.java, IntroductionPage3Activity::class.java,
                IntroductionPage4Activity::class.java, EnterPhoneActivity::class.java
            ),
            opened
        )
    }
}
