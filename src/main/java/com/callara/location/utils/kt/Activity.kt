/*
 * Extension helpers that start activities, show toasts, and hide the soft keyboard when a touch
 * lands outside a text field. The Activity and Fragment overloads use the caller's own context.
 * The receiverless shortToast uses the application context and moves to the main thread.
 */
package com.callara.location.utils.kt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.AppContextHolder
import com.blankj.utilcode.util.ThreadUtils

fun Activity.startActivity(cls: Class<*>) {
    val intent = Intent(this, cls)
    this.startActivity(intent)
}


fun Activity.shortToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}


/** For code with no Activity at hand (repositories, view models), on any thread: shown from the main thread. */
fun shortToast(msg: String) {
    ThreadUtils.runOnUiThread { Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show() }
}


/**
 * Without this JVM name, the String receiver would compile to the same static shortToast(String)
 * signature as the function above.
 */
@JvmName("stringShortToast")
fun String.shortToast() = shortToast(this)


inline fun <reified T : Activity> Fragment.startActivity() = startActivity(T::class.java)


fun Activity.longToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}


fun Fragment.shortToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}


fun Fragment.longToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
}


fun Fragment.startActivity(cls: Class<*>) {
    // A detached fragment starts nothing, so requireActivity is never reached without an activity.
    if (activity == null) return
    requireActivity().startActivity(Intent(activity, cls))
}



private fun setStatus(activity: Activity) {
    activity.window.statusBarColor = Color.TRANSPARENT;        //状态栏无背景
    activity.window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
}


fun Activity.hideKeyboard(token: IBinder?) {
    token?.run {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(
            this, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}


/**
 * Returns true only for an EditText when the touch lies strictly outside its window bounds. For
 * example, take a field at left 100, top 200, 300 wide and 50 high: it contains x strictly between
 * 100 and 400 and y strictly between 200 and 250, so a touch at (50, 220) returns true. A null
 * view or any other view returns false.
 */
fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
    if (v != null && v is EditText) {
        val l = intArrayOf(0, 0)
        v.getLocationInWindow(l)
        val left: Int = l[0]
        val top: Int = l[1]
        val bottom: Int = top + v.getHeight()
        val right: Int = left + v.getWidth()
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }
    return false
}
