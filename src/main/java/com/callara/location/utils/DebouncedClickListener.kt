/*
 * Wraps a click listener so that clicks arriving too soon after the last forwarded click are
 * dropped.
 */
package com.callara.location.utils

import android.view.View

open class DebouncedClickListener(
    private var minIntervalMillis: Long? = null,
    private val delegate: View.OnClickListener
) : View.OnClickListener {

    private var lastClickTime = 0L


    override fun onClick(v: View?) {
        // A null interval becomes 500 ms on the first click and stays set afterwards.
        minIntervalMillis = minIntervalMillis ?: 500
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so with 500 ms a click exactly 500 ms after the last forwarded
        // one is dropped; only forwarded clicks reset lastClickTime.
        if (currentTime - lastClickTime > minIntervalMillis!!) {
            lastClickTime = currentTime
            // Forward the click event to the original OnClickListener
            delegate.onClick(v)
        }

    }
}
