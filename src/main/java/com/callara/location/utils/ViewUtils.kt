package com.callara.location.utils

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

object ViewUtils {
    /** Keeps a tapped view from taking another tap for half a second. */
    fun onViewClicked(v: View) {
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, 500L)
    }

    fun handleClick(v: View) = onViewClicked(v)

    fun hideKeyboard(view: View) = KeyboardUtils.hideSoftInput(view)
}
