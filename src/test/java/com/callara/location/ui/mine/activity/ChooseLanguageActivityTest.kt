/*
 * Tests the language picker in two roles. As a guide step, a logged-off user reaches it from the
 * splash; from the settings, it is opened with EXTRA_GUIDE false. choose scrolls a language's row
 * into view, taps it, then taps the check icon to confirm. The screen then finishes, and what it
 * starts, together with the locale of that activity's resources, shows where it leads and in which
 * language.
 */
package com.callara.location.ui.mine.activity

import android.content.Intent
import android.view.View
import app.language.LanguageListAdapter
import com.callara.location.AppHost
import com.callara.location.databinding.ItemLanguageListBinding
import com.callara.location.ui.MainActivity
import com.callara.location.ui.MainScreen
import com.callara.location.ui.WelcomeActivity
import com.callara.location.ui.guide.IntroductionPageActivity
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

/** The language screen: the 8 languages, the choice saved and used by the next screens, where it leads. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageActivityTest {
    /**
     * Each test starts logged off, so the splash sends the user to the language screen.
     */
    @Before
    fun loggedOff() = runBlocking { AppHost.loggedOff() }

    /**
     * Only laid-out children are bound, so rows covers just the visible part of the list.
     */
    private fun rows(screen: ChooseLanguageActivity) = screen.mBinding.rlvLanguage.let { list ->
        (0 until list.childCount).map { ItemLanguageListBinding.bind(list.getChildAt(it)) }
    }

    /**
     * Names of the rows whose check icon is selected.
     */
    private fun marked(screen: ChooseLanguageActivity) =
        rows(screen).filter { it.ivChecked.isSelected }.map { it.tvCountry.text.toString() }

    private fun choose(screen: ChooseLanguageActivity, language: String) {
        // The position comes from the adapter's data, so an off-screen row is scrolled in before
        // it is looked up.
        screen.mBinding.rlvLanguage.scrollToPosition((screen.mBinding.rlvLanguage.adapter as LanguageListAdapter).data.indexOf(language))
        AppHost.idleUntil(100) { false } // the row is laid out
        rows(screen).single { it.tvCountry.text.toString() == language }.root.performClick()
        // The screen's own ivChecked confirms the row just tapped.
        screen.mBinding.ivChecked.performClick()
    }

    private fun fromSettings() = AppHost.launch(
        ChooseLanguageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChooseLanguageActivity::class.java)
            .putExtra(ChooseLanguageActivity.EXTRA_GUIDE, false)
    )

    @Test
    fun aNewUserChoosesALanguageAndTheGuideShowsIt() {
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        assertTrue(AppHost.idleUntil(15_000) { shadowOf(welcome).peekNextStartedActivity() != null })
        val screen = AppHost.launchStarted(welcome) as ChooseLanguageActivity

        assertEquals(
            listOf("English", "German", "France", "Portugal", "Spanish", "Hindi", "Indonesian", "Arabic"),
            (screen.mBinding.rlvLanguage.adapter as LanguageListAdapter).data
        )
        // English is marked before any choice is made.
        assertEquals(listOf("English"), marked(screen))
        choose(screen, "German")

        assertTrue(screen.isFinishing)
        val intro = AppHost.launchStarted(screen)!!
        assertEquals(IntroductionPageActivity::class.java, intro.javaClass)
        assertEquals("de", intro.resources.configuration.locales[0].language)
        assertEquals(listOf("German"), marked(fromSettings())) // the choice is kept
    }

    @Test
    fun fromTheSettingsOnlyANewLanguageRestartsTheAppThroughTheSplash() {
        val unchanged = fromSettings()
        // Choosing the language already in use just finishes the settings screen and starts
        // nothing.
        choose(unchanged, "English")
        assertTrue(unchanged.isFinishing)
        assertNull(shadowOf(unchanged).nextStartedActivity)

        val screen = fromSettings()
        // A different language finishes the screen and restarts at the splash, already in French.
        choose(screen, "France")
        assertTrue(screen.isFinishing)
        val splash = AppHost.launchStarted(screen)!!
        assertEquals(WelcomeActivity::class.java, splash.javaClass)
        assertEquals("fr", splash.resources.configuration.locales[0].language)
    }

    @Test
    fun arabicShowsTheAppInArabicRightToLeft() {
        // A named user with a circle, so after the restart the splash goes on to the main screen.
        MainScreen.annWithACircle()
        val screen = fromSettings()
        choose(screen, "Arabic")
        val splash = AppHost.launchStarted(screen)!!
        assertTrue(AppHost.idleUntil(15_000) { shadowOf(splash).peekNextStartedActivity() != null })
        val main = AppHost.launchStarted(splash) as MainActivity
        assertTrue("الأعضاء" in AppHost.screenText(main)) // the Members tab
        // Arabic also switches the window's layout direction to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
    }
}
