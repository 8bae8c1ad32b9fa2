package com.callara.location.utils

import java.util.Locale

/**
 * Utility class for determining if the current locale is RTL (Right-To-Left)
 */
object RtlLanguageUtils {
    /**
     * Determines whether the current locale is using RTL text direction
     *
     * This function checks if the default locale's language is one of the known
     * RTL languages: Arabic, Dhivehi, Persian, Hausa, Hebrew (also its old code iw),
     * Yiddish (also its old code ji), Pashto, Sindhi, Uyghur or Urdu.
     *
     * @return true if the current locale is RTL, false otherwise
     */
    fun isRtlLanguage(): Boolean {
        // Lowercasing with Locale.ROOT avoids locale-specific case rules such as the Turkish
        // dotless i. matches() requires the whole language code to equal one entry.
        return Locale.getDefault().language
            .lowercase(Locale.ROOT)
            .matches(Regex("ar|dv|fa|ha|he|iw|ji|ps|sd|ug|ur|yi"))
    }
}
