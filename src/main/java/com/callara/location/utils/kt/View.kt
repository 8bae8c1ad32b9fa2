package com.callara.location.utils.kt

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.callara.location.utils.RtlLanguageUtils

/** Clips the view to a rectangle with corners of the given radius in pixels. */
fun View.setRadius(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/** The leading edge: left, or right for a right-to-left language. */
var Rect.start: Int
    get() = if (RtlLanguageUtils.isRtlLanguage()) right else left
    set(value) {
        if (RtlLanguageUtils.isRtlLanguage()) right = value else left = value
    }

/** The trailing edge: right, or left for a right-to-left language. */
var Rect.end: Int
    get() = if (RtlLanguageUtils.isRtlLanguage()) left else right
    set(value) {
        if (RtlLanguageUtils.isRtlLanguage()) left = value else right = value
    }
