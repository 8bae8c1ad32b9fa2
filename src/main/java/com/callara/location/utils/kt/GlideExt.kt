package com.callara.location.utils.kt

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the image at url as a Bitmap through Glide, off the main thread; null when it cannot. */
suspend fun Context.awaitGlideLoadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    try {
        Glide.with(applicationContext).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
