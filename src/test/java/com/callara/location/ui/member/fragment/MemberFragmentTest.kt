package com.callara.location.ui.member.fragment

import android.content.Intent
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.net.bean.location.AddCircle
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainScreen
import com.callara.location.ui.circle.dialog.InviteCodeDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Members tab: the circle's members with their live positions and places; inviting more. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MemberFragmentTest {
    private lateinit var circle: AddCircle

    @Before
    fun annWithACircle() {
        circle = MainScreen.annWithACircle()
    }

    /** The members listed, the user first; a member's position shows the places he is in, else his address. */
    @Test
    fun membersShowTheirLivePositionsAndPlaces() {
        val cid = circle.circle_id.toInt()
        runBlocking { CircleRepository.editZone(circle.circle_id, UserRepository.getUid(), "Home", "Champ de Mars", "2.2945", "48.8584", radius = "997.4") }
        val bob = OtherPhone("Bob").apply { join(circle.invite_code) }
        bob.clearPosition(cid) // none left on the broker by earlier runs
        bob.clearPosition(cid, UserRepository.getUid())

        val main = MainScreen.open()
        val list = main.memberFragment.binding.rlvMember
        assertTrue(AppHost.idleUntil { MainScreen.rows(list).size == 2 })
        assertTrue("Me" in MainScreen.rows(list)[0] && "Bob" in MainScreen.rows(list)[1])

        bob.publishPosition(cid, 48.8585, 2.2946) // in Home
        assertTrue(MainScreen.rows(list).toString(), AppHost.idleUntil(20_000) { "Home" in MainScreen.rows(list)[1] })
        assertTrue("80%" in MainScreen.rows(list)[1])

        bob.publishPosition(cid, 48.8738, 2.2950) // elsewhere: his address
        assertTrue(MainScreen.rows(list).toString(), AppHost.idleUntil(20_000) { "here" in MainScreen.rows(list)[1] })
    }

    /** Add member: the invite code, shared as text; in a full circle, a user without VIP gets the VIP page. */
    @Test
    fun addMemberSharesTheInviteCodeUntilTheNonVipLimit() {
        val main = MainScreen.open()
        main.memberFragment.binding.addMember.performClick()
        val invite = MainScreen.await<InviteCodeDialog>(main)
        assertEquals(circle.invite_code, invite.binding.tvCode.text.toString())
        invite.binding.tvSend.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(circle.invite_code))

        // a full circle: a user without VIP is sent to the VIP page instead
        repeat(AppPreferences.getNoVipUserLimit().memberLimit - 1) { OtherPhone("Kid $it").join(circle.invite_code) }
        val full = MainScreen.open()
        full.memberFragment.binding.addMember.performClick()
        AppHost.idleUntil(500) { false }
        assertEquals(VipActivity::class.java.name, shadowOf(full).nextStartedActivity?.component?.className)
        assertNull(MainScreen.find<InviteCodeDialog>(full))
    }
}
