package com.callara.location.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Soft Keyboard Listener Utility Class
 * Usage:
 * ```
 * SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(activity, { keyboardHeight ->
 * }, { keyboardHeight ->
 * })
 * ```
 */
class SoftKeyBoardListener {

    fun setOnSoftKeyBoardChangeListener(
        activity: Activity?, funShow: (Int) -> Unit,
        funHide: (Int) -> Unit
    ) {
        // With no activity, no listener is registered and neither callback ever fires.
        if (activity == null) return
        // Holds the last recorded visible height across layout callbacks. 0 means nothing has been
        // measured yet.
        val lastVisibleHeight = Ref.IntRef()
        val decorView = activity.window.decorView
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardHeight(
                decorView,
                lastVisibleHeight,
                funShow,
                funHide
            )
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Add listener to automatically release resources
        (activity as? androidx.appcompat.app.AppCompatActivity)?.lifecycle?.addObserver(object :
            DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    companion object {
        /**
         * Calculate soft keyboard state by comparing the previously recorded visible height with the current one
         * @param rootView Root layout view
         * @param lastVisibleHeight Last recorded visible height, 0 means it has not been measured yet
         * @param funShow Function executed when keyboard is shown
         * @param funHide Function executed when keyboard is hidden
         */
        fun checkKeyboardHeight(
            rootView: View,
            lastVisibleHeight: Ref.IntRef,
            funShow: (Int) -> Unit,
            funHide: (Int) -> Unit
        ) {
            val r = Rect()
            // Represents the size of rootView's (usually fully expanded) container relative to the screen
            rootView.getWindowVisibleDisplayFrame(r)
            val h = r.height()
            // The first layout pass only records the baseline height and fires no callback.
            if (lastVisibleHeight.element == 0) {
                lastVisibleHeight.element = h
                return
            }
            if (lastVisibleHeight.element == h) return

            val diff = lastVisibleHeight.element - h
            when {
                // Changes of 200 px or less are ignored and leave the baseline untouched. Example:
                // 2000 to 1200 gives diff 800, so funShow(800) runs and the baseline becomes 1200.
                diff > 200 -> {
                    // Soft keyboard open
                    funShow(diff)  // Get soft keyboard height by subtracting current from previous
                    lastVisibleHeight.element = h
                }

                // Mirrors the show case. Going from 1200 back to 2000 calls funHide(800).
                h - lastVisibleHeight.element > 200 -> {
                    // Soft keyboard close
                    funHide(h - lastVisibleHeight.element)
                    lastVisibleHeight.element = h
                }
            }
        }
    }
}
