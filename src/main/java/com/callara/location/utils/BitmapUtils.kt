package com.callara.location.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callara.location.ResourceIds
import com.callara.location.databinding.HeadPortraitDefaultBinding
import com.callara.location.utils.kt.dp2px
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bitmap Utility Class
 *
 * Provides utility functions for creating bitmaps
 */
object BitmapUtils {

    // Avatar background colors palette
    val AVATAR_COLORS = mapOf(
        0 to "#FF4080FF",  // Blue
        1 to "#FF23C343",  // Green
        2 to "#FFF76560",  // Red
        3 to "#FFFF9A2E",  // Orange
        4 to "#FF33D1C9",  // Teal
        5 to "#FF8D4EDA",  // Purple
        6 to "#FFF754A8",  // Pink
        7 to "#FFC9CDD4",  // Light gray
        8 to "#FF004D1C",  // Dark green
        9 to "#FF770813"   // Dark red
    )

    /**
     * Capture view as Bitmap
     * @param view View to capture
     * @return Bitmap
     */
    private fun captureView(view: View): Bitmap {
        // Measure view dimensions
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Layout view
        view.layout(
            0,
            0,
            view.measuredWidth,
            view.measuredHeight
        )

        // Create Bitmap
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        // Draw view onto Bitmap
        val canvas = Canvas(bitmap)
        // The view is never attached to a window, so it draws only after the explicit measure and
        // layout above. Unspecified specs let it take its own wrap-content size, which becomes the
        // bitmap size.
        view.draw(canvas)

        return bitmap
    }

    /**
     * Create avatar Bitmap
     *
     * @param name Avatar text, defaults to "s"
     * @param colorId Background color key 0~9, defaults to 0
     * @param width Bitmap width
     * @param height Bitmap height
     * @return Bitmap of specified size
     */
    fun createAvatarBitmap(
        name: String?,
        colorId: Int? = 0,
        width: Int,
        height: Int
    ): Bitmap {
        // Create ARGB_8888 format Bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Set background color
        val backgroundColor = AVATAR_COLORS[colorId] ?: AVATAR_COLORS.getValue(0)
        // A colorId outside the keys 0 to 9, or null, falls back to the colour of key 0.
        canvas.drawColor(Color.parseColor(backgroundColor))

        // Create Paint for drawing text
        val paint = Paint().apply {
            color = Color.parseColor("#FFFFFFFF")
            textSize = SizeUtils.sp2px(28f).toFloat()
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }

        // Calculate text baseline position to achieve vertical centering
        val x = canvas.width / 2
        // Ascent is negative and descent positive. With ascent -26 and descent 7, the offset is (7
        // - 26) / 2 = -9.5, so a 100 px canvas gets its baseline at 50 + 9.5 = 59.5, truncated to
        // 59 when drawn.
        val y = canvas.height / 2 - ((paint.descent() + paint.ascent()) / 2)

        // Draw text
        canvas.drawText(name ?: "s", x.toFloat(), y.toInt().toFloat(), paint)

        return bitmap
    }

    /**
     * Draws a map marker from the avatar layout, using the photo if there is one,
     * otherwise a generated avatar with the initial of the first name.
     */
    suspend fun drawMapMarker(context: AppCompatActivity, photoUrl: String?, firstName: String?, mid: String): Bitmap = withContext(Dispatchers.Main) {
       val binding  = HeadPortraitDefaultBinding
           .inflate(
               context.layoutInflater
           )
        // Bridges Glide's callback to this coroutine. Inflation and Glide's into() run on the main
        // thread, hence withContext(Dispatchers.Main).
        val bitmapDeferred = CompletableDeferred<Bitmap>()
        if(photoUrl.isNullOrEmpty()) {
            // Only one character is drawn. A null or empty first name falls back to the first
            // character of the string resource.
            val name = firstName?.firstOrNull()?.toString() ?:  context.getString(ResourceIds.TextIds.name).first().toString()
            // The last character of mid picks the color when it is a digit 0 to 9. Any other
            // character gives null.
            val colorId = mid.last().toString().toIntOrNull()
            Glide.with(context)
                .asBitmap()
                .load(
                    createAvatarBitmap(name, colorId, 48.dp2px(), 48.dp2px())
                )
        } else {
            Glide.with(context)
                .asBitmap()
                .load(
                    photoUrl
                )
        }.apply(RequestOptions.circleCropTransform())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.image.setImageBitmap(resource)
                    // The image is set before capturing, so the snapshot includes the loaded
                    // picture.
                    bitmapDeferred.complete(captureView(binding.root))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                // A failed load still completes the deferred with the layout as it stands, so
                // await does not stay suspended after a failure.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    bitmapDeferred.complete(captureView(binding.root))
                }
            })
        bitmapDeferred.await()
    }
}
