/*
 * Drives onboarding's circle screens end to end against AppHost's backend. Each test starts from a
 * fresh user who has a name but no circle. It reaches the invite code screen through the splash,
 * then joins a circle, fails to join one, or creates one. Results are checked on both sides: the
 * started activity and toasts on the device, and the backend's circles, which myCircles narrows to
 * those that list the current uid as a member. OtherPhone("Bob") supplies a second user's circle
 * and its invite code.
 */
package com.callara.location.ui.guide

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.customControl.InviteCodeView
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.WelcomeActivity
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Onboarding's circle screens: join with an invite code or create a circle. */
@RunWith(RobolectricTestRunner::class)
class CircleOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: a fresh user, then a first name set with the toast off, so the splash
     * treats the user as named. The trailing Unit makes runBlocking return Unit, because JUnit
     * needs a void method.
     */
    @Before
    fun namedUserWithoutCircle() = runBlocking {
        AppHost.freshUser()
        UserRepository.profileModify("Ann", null, null, showToast = false)
        Unit
    }

    /** The splash screen sends a named user without a circle to the invite code screen. */
    private fun inviteCodeScreen(): EnterInviteCodeActivity {
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        // Idles up to 15 s for the splash to start its next screen, then launches that screen. Any
        // other screen fails the cast.
        assertTrue(AppHost.idleUntil(15_000) { shadowOf(welcome).peekNextStartedActivity() != null })
        return AppHost.launchStarted(welcome) as EnterInviteCodeActivity
    }

    /**
     * Reads every circle from the backend and keeps those whose members array has an entry with
     * the current uid as muid.
     */
    private fun myCircles() = AppHost.backend.circles().map { it.asJsonObject }
        .filter { c -> c.getAsJsonArray("members").any { it.asJsonObject.get("muid").asString == UserRepository.getUid() } }

    /**
     * True once the screen has started MainActivity. Peeking leaves the intent queued for a
     * launchStarted call that may follow.
     */
    private fun startedMain(from: Activity) =
        AppHost.idleUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

    @Test
    fun anInviteCodeJoinsTheCircleAndTheMapOpensOnIt() {
        // Bob's circle gives the id, compared later with the selected circle, and the code to
        // type.
        val (familyId, code) = OtherPhone("Bob").addCircle("Family")
        val screen = inviteCodeScreen()
        val codeView = screen.findViewById<InviteCodeView>(R.id.inviteCodeView)
        val continueButton = screen.findViewById<View>(R.id.continueButton)

        codeView.setText(code.lowercase()) // typed in lower case
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()

        assertTrue(startedMain(screen))
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.circle_joined), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Family"), myCircles().map { it.get("name").asString })

        val main = AppHost.launchStarted(screen)!!
        assertTrue(AppHost.idleUntil { AppHost.screenText(main).contains("Family") })
        // The joined circle's id, as a string, becomes the selected circle in preferences.
        assertEquals(familyId.toString(), AppPreferences.getSelectedCircleId())
    }

    @Test
    fun aWrongOrShortCodeIsRefused() {
        OtherPhone("Bob").addCircle("Family")
        val screen = inviteCodeScreen()
        val codeView = screen.findViewById<InviteCodeView>(R.id.inviteCodeView)
        val continueButton = screen.findViewById<View>(R.id.continueButton)

        // With five characters Continue stays disabled. Six are enough to send the code, which the
        // backend then refuses.
        codeView.setText("ZZZZZ")
        assertFalse(continueButton.isEnabled)

        codeView.setText("ZZZZZZ")
        continueButton.performClick()
        // The backend's refusal message comes back as a toast. No screen starts and no circle is
        // joined.
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "invalid invite code" })
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertFalse(screen.isFinishing)
        assertTrue(myCircles().isEmpty())
    }

    @Test
    fun aNamedCircleIsCreatedAndTheMapOpens() {
        val inviteScreen = inviteCodeScreen()
        inviteScreen.findViewById<View>(R.id.tv_create_circle).performClick()
        // Create circle starts on top of the code screen rather than replacing it.
        val screen = AppHost.launchStarted(inviteScreen) as CreateCircleActivity
        assertFalse(inviteScreen.isFinishing) // Back returns to the code screen

        screen.findViewById<EditText>(R.id.etFN).setText("Smiths")
        screen.findViewById<View>(R.id.continueButton).performClick()
        screen.findViewById<View>(R.id.continueButton).performClick() // a second tap creates no second circle

        assertTrue(startedMain(screen))
        assertTrue(screen.isFinishing)
        // single() fails if the second tap made a second circle. The creator's uid is stored as
        // cuid.
        val circle = myCircles().single()
        assertEquals("Smiths", circle.get("name").asString)
        assertEquals(UserRepository.getUid(), circle.get("cuid").asString)
    }

    @Test
    fun skipCreatesTheDefaultCircleAndAnEmptyNameIsRefused() {
        val screen = AppHost.launch(CreateCircleActivity::class.java)
        val name = screen.findViewById<EditText>(R.id.etFN)
        assertFalse(screen.findViewById<View>(R.id.continueButton).isEnabled)

        // The keyboard's Done action on an empty name shows the name-required toast and creates
        // nothing.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(app.getString(R.string.circle_name_required), ShadowToast.getTextOfLatestToast())
        assertTrue(myCircles().isEmpty())

        // Skip creates a circle under the default name from resources and opens the map.
        screen.findViewById<View>(R.id.tvSkip).performClick()
        assertTrue(startedMain(screen))
        assertEquals(app.getString(R.string.default_circle_name), myCircles().single().get("name").asString)
    }
}
