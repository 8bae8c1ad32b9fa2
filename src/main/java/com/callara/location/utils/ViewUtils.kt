package com.callara.location.utils

import android.view.View

object ViewUtils {
    /** Keeps a tapped view from taking another tap for half a second. */
    fun onViewClicked(v: View) {
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, 500L)
    }
}
