package app

import android.content.res.Configuration
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Sets the app's locale, as AppCompatDelegate.setApplicationLocales does in appcompat 1.6 (past
 * the 1.3.1 this build can link): the first locale becomes the process default and the
 * application's resources are updated. Screens started afterwards wrap their base context with the
 * saved language (LocaleHelper.wrapContext).
 */
object AppLocaleDelegate {
    fun setApplicationLocales(locales: LocaleListCompat) {
        val locale = locales.get(0) ?: return
        Locale.setDefault(locale)
        val resources = AppContextHolder.context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
