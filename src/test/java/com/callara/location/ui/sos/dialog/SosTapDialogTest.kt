package com.callara.location.ui.sos.dialog

import android.view.View
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.net.bean.location.AddCircle
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainScreen
import com.callara.location.ui.circle.dialog.InviteCodeDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The SOS button: an alert to the other members of the circle (/api/fcm/send), or an invitation when alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SosTapDialogTest {
    private lateinit var circle: AddCircle

    @Before
    fun annWithACircle() {
        circle = MainScreen.annWithACircle()
    }

    private fun sosEvents(): List<JsonObject> = AppHost.backend.events().map { it.asJsonObject }
        .filter { it["scene"].asString == "sos" && it["from_uid"].asString == UserRepository.getUid() }

    /**
     * Robolectric leaves every window's visibility GONE (View.getWindowVisibility); a device has the
     * shown dialog's window VISIBLE, which the animation view needs to play.
     */
    private fun windowShown(view: View) {
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(view)
        attachInfo.javaClass.getDeclaredField("mWindowVisibility").apply { isAccessible = true }.setInt(attachInfo, View.VISIBLE)
        view.onVisibilityAggregated(view.isShown)
    }

    /** SOS with others in the circle: the tips, then each tap sends one alert, to every other member. */
    @Test
    fun eachTapOnSosAlertsTheOtherMembersOnce() {
        val bob = OtherPhone("Bob").apply { join(circle.invite_code) }
        val main = MainScreen.open()
        main.findViewById<View>(R.id.btnSos).performClick()
        val sos = MainScreen.await<SosTapDialog>(main)

        sos.binding.ivWarn.performClick()
        MainScreen.await<SosTipsDialog>(main).binding.ivClose.performClick()
        assertTrue(AppHost.idleUntil { MainScreen.find<SosTipsDialog>(main) == null })

        windowShown(sos.binding.popAnim)
        sos.binding.clTap.performClick()
        assertTrue(AppHost.idleUntil { sosEvents().size == 1 })
        val alert = sosEvents().single()
        assertEquals(circle.circle_id, alert["data_id"].asString)
        assertEquals(listOf(bob.uid), alert["notifications"].asJsonArray.map { it.asJsonObject["to_uid"].asString })
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.sos_sent) })

        AppHost.idleUntil(600) { false } // a later tap (the button ignores taps within 500 ms)
        sos.binding.clTap.performClick()
        assertTrue(AppHost.idleUntil { sosEvents().size >= 2 })
        AppHost.idleUntil(3_000) { false }
        assertEquals(2, sosEvents().size)
    }

    /** Alone in the circle: no alert; the dialog offers the invite code instead. */
    @Test
    fun aloneInTheCircleTheUserIsOfferedToInvite() {
        val main = MainScreen.open()
        main.findViewById<View>(R.id.btnSos).performClick()
        val alone = MainScreen.await<SosNoMemberDialog>(main)
        assertNull(MainScreen.find<SosTapDialog>(main))

        alone.binding.clAdd.performClick()
        assertEquals(circle.invite_code, MainScreen.await<InviteCodeDialog>(main).binding.tvCode.text.toString())
        assertTrue(sosEvents().isEmpty())
    }
}
