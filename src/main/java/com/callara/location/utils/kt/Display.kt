package com.callara.location.utils.kt

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to pixels, at the screen's density. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)

/** The screen width in pixels. */
val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/** The status bar's height from the framework dimension, 0 where it has none. */
fun Activity.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
