/*
 * Stores the chosen language code in the AppSettings shared preferences and applies it in two
 * ways. It passes the code to AppLocaleDelegate as a one-locale list, and wrapContext builds a
 * locale-specific Context from the saved code. setLanguage saves before applying, so a later
 * wrapContext reads the same code.
 */
package com.callara.location.utils

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.core.os.LocaleListCompat
import app.AppLocaleDelegate
import java.util.Locale

object LocaleHelper {
    const val TAG = "LocaleHelper"

    fun applyLocale(language: String) {
        val locale = Locale(language)
        val appLocale = LocaleListCompat.create(locale)
        AppLocaleDelegate.setApplicationLocales(appLocale)
    }

    fun saveLanguage(context: Context, language: String) {
        val prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // value, so an immediate loadSavedLanguage sees it.
        prefs.edit().putString("app_language", language).apply()
    }

    fun getSavedLanguage(context: Context): String {
        return loadSavedLanguage(context)
    }

    fun wrapContext(context: Context): Context {
        val lang = loadSavedLanguage(context)
        Log.d(TAG, "attachBaseContext: $lang")
        return createLocaleContext(context, lang)
    }

    fun setLanguage(context: Context, languageCode: String) {
        saveLanguage(context, languageCode)
        applyLocale(languageCode)

    }


    fun loadSavedLanguage(context: Context): String {
        val prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        val currentLanguage = Locale.getDefault().language.lowercase()
        // Without a saved code, the default locale's language is used; for example, a default of
        // en_US gives "en". Because createLocaleContext calls Locale.setDefault, this fallback
        // follows the last locale applied there.
        return prefs.getString("app_language", currentLanguage)
            ?: Locale.getDefault().language.lowercase()
    }

    // 创建支持语言的新上下文
    fun createLocaleContext(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the JVM-wide default locale, which affects every later Locale.getDefault
        // call in the process.
        Locale.setDefault(locale)

        // The fresh Configuration carries only the locale; createConfigurationContext overlays it
        // on the base context's configuration.
        val config = android.content.res.Configuration()
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

}
