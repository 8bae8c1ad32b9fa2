/*
 * Copies plain text to the system clipboard, then shows a short toast with the localized "copied"
 * string.
 */
package com.callara.location.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.callara.location.ResourceIds
import com.callara.location.utils.kt.shortToast

object ClipboardUtils {
    fun copyToClipboard(context: Context?, text: String) {
        // 获取系统剪切板
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "label" argument is only a description attached to the clip; the text itself is what
        // gets pasted.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        context?.getString(ResourceIds.TextIds.copied).toString().shortToast()
    }
}
