/*
 * Walks the circle dialogs as a user does, from a MainActivity opened through the splash. Tests
 * join, create and switch circles from the chooser. They use settings → circle management to
 * rename a circle, switch off sharing, invite, remove a member and leave. They also check the VIP
 * redirect past the non-VIP limits. Dialogs are nested: each is found by tag in its parent's
 * childFragmentManager, or in the activity's manager at the first level, so the helpers must be
 * called in the order the screens open. Effects are checked on the AppHost backend's circle JSON,
 * on AppPreferences and on the main screen's title.
 */
package com.callara.location.ui.circle.dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.callara.location.AppHost
import com.callara.location.OtherPhone
import com.callara.location.R
import com.callara.location.customControl.InviteCodeView
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.MainScreen
import com.callara.location.ui.WelcomeActivity
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The circle dialogs as the main screen opens them: join, create and rename, switch and manage. */
@RunWith(RobolectricTestRunner::class)
class CircleDialogsTest {
    private lateinit var bob: OtherPhone
    private var familyId = 0
    /**
     * Assigned by openMain; each test calls it before any helper that reads the main screen.
     */
    private lateinit var main: MainActivity

    /** Ann owns the circle Family, which Bob has joined. */
    @Before
    fun annOwnsAFamilyWithBob() {
        val family = MainScreen.annWithACircle()
        familyId = family.circle_id.toInt()
        // Bob is a second device that has joined Family, so the circle has two members before each
        // test.
        bob = OtherPhone("Bob").apply { join(family.invite_code) }
    }

    /** The main screen, reached from the splash screen, showing [circle]. */
    private fun openMain(circle: String = "Family") {
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        // Peeking leaves the started intent for launchStarted to launch as MainActivity.
        assertTrue(AppHost.idleUntil(15_000) { shadowOf(welcome).peekNextStartedActivity() != null })
        main = AppHost.launchStarted(welcome) as MainActivity
        // Returns only once the title shows the expected circle, which shows the selected circle
        // has loaded.
        assertTrue(AppHost.idleUntil { title() == circle })
    }

    private fun title() = main.findViewById<TextView>(R.id.tvCircleName).text.toString()

    /**
     * null when the backend has no circle with this id, as after its last member has left.
     */
    private fun circle(id: Int): JsonObject? = AppHost.backend.circles().map { it.asJsonObject }.find { it.get("id").asInt == id }

    /**
     * single() fails if no circle or several circles have this name.
     */
    private fun circleNamed(name: String) = AppHost.backend.circles().map { it.asJsonObject }.single { it.get("name").asString == name }

    /**
     * A member's location_sharing value in the circle JSON, or null when the uid is not among its
     * members; the tests use the null to detect removal and leaving.
     */
    private fun JsonObject.sharingOf(uid: String): Int? = getAsJsonArray("members").map { it.asJsonObject }
        .find { it.get("muid").asString == uid }?.get("location_sharing")?.asInt

    private fun idle() = AppHost.idleUntil(300) { false }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Presses the view [id] of [screen]: the main screen (null) or a dialog. */
    private fun click(screen: Fragment?, id: Int) = click(screen?.requireView()?.findViewById(id) ?: main.findViewById(id))

    /**
     * Top-level dialogs sit in the activity's fragment manager, nested ones in their parent's
     * child manager; the !! fails the test when the tag is absent.
     */
    private fun dialog(parent: Fragment?, tag: String): Fragment =
        (parent?.childFragmentManager ?: main.supportFragmentManager).findFragmentByTag(tag)!!

    private fun chooser(): Fragment {
        click(null, R.id.clChoseCircle)
        return dialog(null, "CircleChooseDialog")
    }

    /** Settings → circle management. */
    private fun manager(): Fragment {
        click(null, R.id.ivSet)
        val settings = dialog(null, "SettingsDialog")
        // Management is opened from inside settings, so its dialog is a child of the settings
        // dialog.
        click(settings, R.id.clManagement)
        return dialog(settings, "CircleManagerDialog")
    }

    private fun row(list: Fragment, listId: Int, position: Int): View {
        val rows = list.requireView().findViewById<RecyclerView>(listId)
        // Waits until the RecyclerView has bound the row at this adapter position; a row not yet
        // laid out has no view holder.
        assertTrue(AppHost.idleUntil { rows.findViewHolderForAdapterPosition(position) != null })
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun anInviteCodeFromTheChooserJoinsAndSelectsTheCircle() {
        // Bob creates Club; the pair gives its id and its invite code.
        val (clubId, code) = bob.addCircle("Club")
        openMain()

        val chooser = chooser()
        click(chooser, R.id.tv_join_circle)
        val join = dialog(chooser, "JoinCircleDialog")
        join.requireView().findViewById<InviteCodeView>(R.id.inviteCodeView).setText(code)
        click(join, R.id.continueButton)

        assertTrue(AppHost.idleUntil { title() == "Club" })
        // Joining selects the circle in preferences, makes Ann a member of it on the backend and
        // closes the join dialog.
        assertEquals(clubId.toString(), AppPreferences.getSelectedCircleId())
        assertTrue(circle(clubId)!!.sharingOf(UserRepository.getUid()) != null)
        assertFalse(join.isAdded)
    }

    @Test
    fun aCircleIsCreatedFromTheChooserAndRenamedInManagement() {
        openMain()
        val chooser = chooser()
        click(chooser, R.id.tv_create_circle)
        val create = dialog(chooser, "CreateCircleDialog")
        create.requireView().findViewById<EditText>(R.id.etFn).setText("Work")
        click(create, R.id.tvDone)
        assertTrue(AppHost.idleUntil { AppHost.backend.circles().any { it.asJsonObject.get("name").asString == "Work" } })
        // cuid holds the creator's uid, here Ann's.
        assertEquals(UserRepository.getUid(), circleNamed("Work").get("cuid").asString)
        assertFalse(create.isAdded)

        val manager = manager()
        click(manager, R.id.cl_name)
        val rename = dialog(manager, "CreateCircleDialog")
        val name = rename.requireView().findViewById<EditText>(R.id.etFn)
        // The rename dialog reuses CreateCircleDialog, prefilled with the current name.
        assertEquals("Family", name.text.toString())
        name.setText("Smiths")
        click(rename, R.id.tvDone)
        assertTrue(AppHost.idleUntil { title() == "Smiths" })
        assertEquals("Smiths", circle(familyId)!!.get("name").asString)
        // The manager dialog's name updates in place as well as the main title.
        assertEquals("Smiths", manager.requireView().findViewById<TextView>(R.id.tv_circle_name).text.toString())
    }

    @Test
    fun aNonVipUserPastTheLimitsIsSentToVip() {
        runBlocking { CircleRepository.addCircle("Work") } // Ann owns 2 circles, the non-VIP limit
        OtherPhone("Cy").join(circle(familyId)!!.get("invite_code").asString)
        openMain() // Family now has 3 members, the non-VIP limit

        val chooser = chooser()
        click(chooser, R.id.tv_create_circle)
        val create = dialog(chooser, "CreateCircleDialog")
        create.requireView().findViewById<EditText>(R.id.etFn).setText("Third")
        shadowOf(main).clearNextStartedActivities()
        click(create, R.id.tvDone)
        // The create attempt starts VipActivity instead, and the backend gains no circle named
        // Third.
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(AppHost.backend.circles().none { it.asJsonObject.get("name").asString == "Third" })

        val manager = manager()
        click(manager, R.id.cl_add_members)
        // Adding members past the limit also goes to VIP, and no invite dialog opens.
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertNull(manager.childFragmentManager.findFragmentByTag("SendCodeDialog"))
    }

    @Test
    fun theChooserSwitchesTheSelectedCircle() {
        val (clubId, code) = bob.addCircle("Club")
        // Ann joins Bob's Club, so she is in two circles, with Family stored as the selected one.
        runBlocking { CircleRepository.joinCircle(code) }
        AppPreferences.setSelectedCircleId(familyId.toString())
        openMain()

        val chooser = chooser()
        // The chooser lists Club at position 1 and Family at position 0, the latter showing the
        // check mark.
        val clubRow = row(chooser, R.id.rlv, 1)
        assertEquals("Club", clubRow.findViewById<TextView>(R.id.tvCircleName).text.toString())
        assertTrue(row(chooser, R.id.rlv, 0).findViewById<View>(R.id.ivChecked).isShown) // Family, selected now
        click(clubRow)

        assertTrue(AppHost.idleUntil { title() == "Club" })
        assertEquals(clubId.toString(), AppPreferences.getSelectedCircleId())
        assertFalse(chooser.isAdded)
        openMain("Club") // the app opens on it next time
    }

    @Test
    fun theOwnerManagesTheCircle() {
        openMain()
        val manager = manager()
        val me = UserRepository.getUid()
        assertEquals("Family", manager.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(manager.requireView().findViewById<View>(R.id.cl_delete).isShown) // the owner's

        // location sharing off
        click(manager, R.id.sc)
        // The switch writes 0 to Ann's location_sharing in Family on the backend and ends up not
        // selected.
        assertTrue(AppHost.idleUntil { circle(familyId)!!.sharingOf(me) == 0 })
        assertFalse(manager.requireView().findViewById<View>(R.id.sc).isSelected)

        // invite: the circle's code
        click(manager, R.id.cl_add_members)
        val invite = dialog(manager, "SendCodeDialog")
        val code = circle(familyId)!!.get("invite_code").asString
        assertEquals(code, invite.requireView().findViewById<TextView>(R.id.tvCode).text.toString())
        shadowOf(main).clearNextStartedActivities()
        click(invite, R.id.tvSend)
        // The send button starts a chooser whose EXTRA_INTENT is the share intent; its text must
        // contain the invite code.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))

        // remove Bob
        click(manager, R.id.cl_delete)
        val delete = dialog(manager, "DeleteMemberDialog")
        // Bob is listed at position 0 of the removable members.
        val bobRow = row(delete, R.id.rlvMember, 0)
        assertEquals("Bob", bobRow.findViewById<TextView>(R.id.tvMemberName).text.toString())
        click(bobRow.findViewById(R.id.iv_select))
        click(delete, R.id.tvDelete)
        // Removal is confirmed in a GeneralTipsDialog nested in the delete dialog.
        click(dialog(delete, "GeneralTipsDialog"), R.id.tv_yes)
        // Bob no longer appears among Family's members.
        assertTrue(AppHost.idleUntil { circle(familyId)!!.sharingOf(bob.uid) == null })

        // leave, for the circle Ann also has with Bob
        runBlocking { CircleRepository.joinCircle(bob.addCircle("Club").second) }
        click(manager, R.id.tv_leave)
        click(dialog(manager, "GeneralTipsDialog"), R.id.tv_yes)
        assertTrue(AppHost.idleUntil { circle(familyId) == null }) // Ann was its last member
        // Leaving switches the main screen to the circle Ann still has.
        assertTrue(AppHost.idleUntil { title() == "Club" })
        assertFalse(manager.isAdded)
    }

    /** A member who has not set a name yet is listed for removal with the default initial. */
    @Test
    fun aMemberWithoutANameIsListedForRemoval() {
        // A member with an empty name joins after Bob, so its row is at position 1 in the removal
        // list.
        OtherPhone("").join(circle(familyId)!!.get("invite_code").asString)
        openMain()
        val manager = manager()
        click(manager, R.id.cl_delete)
        val nameless = row(dialog(manager, "DeleteMemberDialog"), R.id.rlvMember, 1)
        assertNotNull(nameless.findViewById<ImageView>(R.id.ivTx).drawable) // the generated avatar
    }

    @Test
    fun aMemberHasNoOwnerControlsAndMayLeaveTheLastCircle() {
        val (clubId, code) = bob.addCircle("Club")
        runBlocking {
            // Ann leaves her own Family and joins Bob's Club, so Club is her only circle and she
            // is not its owner.
            CircleRepository.quitCircle(familyId.toString())
            CircleRepository.joinCircle(code)
        }
        openMain("Club")
        val manager = manager()
        // Renaming and member removal are hidden from a member who is not the owner.
        assertFalse(manager.requireView().findViewById<View>(R.id.cl_name).isShown)
        assertFalse(manager.requireView().findViewById<View>(R.id.cl_delete).isShown)

        click(manager, R.id.tv_leave)
        click(dialog(manager, "GeneralTipsDialog"), R.id.tv_yes)
        // Leaving even her last circle is allowed: Ann's uid drops from Club's members and the
        // manager dialog closes.
        assertTrue(AppHost.idleUntil { circle(clubId)!!.sharingOf(UserRepository.getUid()) == null })
        assertTrue(AppHost.idleUntil { !manager.isAdded })
    }
}
