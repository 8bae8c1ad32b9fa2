/*
 * Lets the user pick the app language from a fixed list, logs the choice to Firebase Analytics
 * and, when it differs from the saved language, stores it through LocaleHelper and moves on.
 * initView builds the list. Creating the adapter seeds selectedLanguageCode from the saved
 * language. Row taps then update that code and the adapter's selected name, and the confirm icon
 * acts on the code. A native ad is requested for this screen and shown in the template once it
 * loads, then destroyed in onDestroy. Callers set EXTRA_GUIDE to send the user on to the
 * introduction pages after confirming.
 */
package com.callara.location.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import app.AppContextHolder
import app.ui.base.BaseActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.callara.location.ResourceIds
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.ActivityLanguageChooseBinding
import com.callara.location.ui.WelcomeActivity
import com.callara.location.ui.guide.IntroductionPageActivity
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.LocaleHelper
import com.callara.location.utils.kt.startActivity
import com.google.firebase.analytics.ParametersBuilder
import app.language.LanguageListAdapter

class ChooseLanguageActivity : BaseActivity<ActivityLanguageChooseBinding>() {

    /**
     * Built on first access, which happens in setupLanguageList; building it also overwrites
     * selectedLanguageCode with the saved language.
     */
    private val adapter: LanguageListAdapter by lazy { createAdapter() }

    /**
     * Maps display name to locale code. The linked map keeps insertion order, so adapter positions
     * index its keys in this order: position 2 is "France", code "fr".
     */
    private val languageCodes = linkedMapOf(
        "English" to "en",
        "German" to "de",
        "France" to "fr",
        "Portugal" to "pt",
        "Spanish" to "es",
        "Hindi" to "hi",
        "Indonesian" to "in",
        "Arabic" to "ar"

    )

    /**
     * Sent to analytics and compared with the saved language when the user confirms.
     */
    private var selectedLanguageCode: String = "en"

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, true, ResourceIds.color.status_bar)
        setupLanguageList()
        // The template is made visible only from this callback, so it appears only once an ad
        // arrives.
        NativeAdManager.showNativeAd(this,
            AdPositionType.LANGUAGE_B_NATIVE, AdUnitConfig.adUnitId11,
            ::onNativeAdLoaded)
        // findLanguageName falls back to "English", so an unrecognised saved code still yields a
        // key of languageCodes.
        val initialSelectedLanguage = findLanguageName(LocaleHelper.loadSavedLanguage(this))
        mBinding.ivChecked.isVisible = initialSelectedLanguage in languageCodes.keys
        mBinding.ivChecked.setOnClickListener(DebouncedClickListener { onConfirmClick(it) })
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        mBinding.myTemplate.isVisible = true
        mBinding.myTemplate.setNativeAd(nativeAd)
    }

    /**
     * The event records the chosen language. Leaving the screen always ends in finish(), whichever
     * branch runs.
     */
    private fun onConfirmClick(view: View) {
        val showGuideActivity = intent.getBooleanExtra(EXTRA_GUIDE, false)
        val oldLanguage = LocaleHelper.loadSavedLanguage(this)
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.context)
        val event = ParametersBuilder()
        event.param("button_id", selectedLanguageCode)
        analytics.logEvent("language_select", event.bundle)
        // Example: with "en" saved and German tapped, "de" differs, so "de" is stored before the
        // next screen opens.
        if (selectedLanguageCode != oldLanguage) {
            LocaleHelper.setLanguage(this, selectedLanguageCode)
            if (showGuideActivity) {
                startActivity(IntroductionPageActivity::class.java)
            } else {
                // Closes every activity in this task first, so screens built under the old
                // language do not stay behind WelcomeActivity.
                finishAffinity()
                startActivity(WelcomeActivity::class.java)
            }
        } else if (showGuideActivity) {
            startActivity(IntroductionPageActivity::class.java)
        }
        finish()
    }

    private fun createAdapter(): LanguageListAdapter {
        val savedLanguage = LocaleHelper.getSavedLanguage(this)
        selectedLanguageCode = savedLanguage
        val displayName = findLanguageName(savedLanguage)
        return LanguageListAdapter(displayName)
    }

    // Helper to find the display name for a given language code.
    private fun findLanguageName(code: String): String {
        // Reverse lookup by code. The first match in insertion order wins, and an unknown code
        // maps to "English".
        return languageCodes.entries.find { it.value == code }?.key ?: "English"
    }

    private fun setupLanguageList() {
        // Registers the row view for child clicks so that taps on it reach
        // setOnItemChildClickListener below.
        adapter.addChildClickViewIds(ResourceIds.id.language_item)
        mBinding.rlvLanguage.adapter = adapter
        adapter.setList(languageCodes.keys)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ResourceIds.id.language_item) {
                // The position indexes the keys in insertion order, the same order setList
                // received them in.
                val languageName = languageCodes.keys.toMutableList()[position]
                adapter.selectedLanguage = languageName
                // Rebinds every row against the new selectedLanguage, so the previously chosen row
                // is redrawn as well as the tapped one.
                adapter.notifyDataSetChanged()
                mBinding.ivChecked.isVisible = languageName in languageCodes.keys
                // Store the selected language code, defaulting to "en" if not found.
                selectedLanguageCode = languageCodes[languageName] ?: "en"
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad held by the template when the screen goes away.
        mBinding.myTemplate.destroyNativeAd()
    }

    companion object {
        const val EXTRA_GUIDE = "INTENT_EXTRA_GUIDE"

        /**
         * If the context is null, nothing starts. guide defaults to false, so confirming then just
         * finishes this screen unless the language changed.
         */
        fun start(context: Context?, guide: Boolean = false) {
            val intent = Intent(context, ChooseLanguageActivity::class.java)
            intent.putExtra(EXTRA_GUIDE, guide)
            context?.startActivity(intent)
        }
    }
}
