package com.callara.location.ui

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.callara.location.AppHost
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.bean.location.AddCircle
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives MainActivity as the user does: its tabs, the rows of its lists, the dialogs it opens. */
object MainScreen {
    /** A fresh user (a new device login on the backend stand-in) named Ann, without VIP, with his circle "Family". */
    fun annWithACircle(): AddCircle = runBlocking {
        AppHost.freshUser()
        UserRepository.refreshUserVip()
        UserRepository.profileModify("Ann", null, null, showToast = false)
        (CircleRepository.addCircle("Family") as ApiResponse.Success).content
    }

    /** The main screen of the logged-in user, location permission granted, once his circle shows. */
    fun open(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppHost.launch(MainActivity::class.java)
        assertTrue(AppHost.idleUntil { main.memberFragment.adapter.items.isNotEmpty() })
        return main
    }

    /** Taps the bottom navigation's tab with this menu id. */
    fun tab(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        AppHost.idleUntil(300) { false }
    }

    /** The shown fragment of type T anywhere on the screen, dialogs included; null if none. */
    inline fun <reified T : Fragment> find(main: MainActivity): T? = shown(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** Every shown fragment, parents before their children. */
    fun shown(manager: FragmentManager): List<Fragment> = manager.fragments
        .filter { it.isAdded && !it.isHidden && !it.isRemoving }
        .flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** Waits for the shown fragment of type T. */
    inline fun <reified T : Fragment> await(main: MainActivity): T {
        var found: T? = null
        assertTrue("${T::class.simpleName} not shown", AppHost.idleUntil { find<T>(main)?.also { found = it } != null })
        AppHost.idleUntil(200) { false } // let its view settle
        return found!!
    }

    /** The texts of each laid-out row of the list, top to bottom. */
    fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** The texts of the visible text views in view, top to bottom. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return if (view.text.isBlank()) emptyList() else listOf(view.text.toString())
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
