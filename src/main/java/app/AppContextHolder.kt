package app

import android.content.Context

/**
 * The application context for code that has no Context of its own. MyApp sets it first thing in
 * onCreate; reading it earlier throws UninitializedPropertyAccessException.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var context: Context
}
