package com.callara.location.ui.guide

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import analytics.Analytics
import appcontext.AppContextHolder
import app.ui.base.BaseActivity
import com.callara.location.R
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.ActivityIntrduction3Binding
import com.callara.location.utils.kt.startActivity
import events.AnalyticsEvent

/**
 * Guide page three. It shows a native ad and continues to IntroductionPage4Activity.
 */
class IntroductionPage3Activity : BaseActivity<ActivityIntrduction3Binding>() {

    override fun initView() {
        Analytics.getInstance(AppContextHolder).logEvent("guide_page_next3", AnalyticsEvent().bundle)
        setupListeners()

        // The template is made visible and the constraints are changed only when an ad is
        // delivered to this callback.
        NativeAdManager.showNativeAd(this, AdPositionType.OB_NATIVE_P3, AdUnitConfig.adUnitId18) { nativeAd ->
            binding.myTemplate.visibility = View.VISIBLE
            val constraintSet = ConstraintSet()

            constraintSet.H(binding.clRoot)
            constraintSet.F(R.id.guide_content, 4)
            constraintSet.r(binding.clRoot)
            binding.myTemplate.setNativeAd(nativeAd)
        }
    }

    private fun setupListeners() {
        binding.continueButton.setOnClickListener {
            Analytics.getInstance(AppContextHolder).logEvent("guide_next_click", AnalyticsEvent().apply {
                param("current_step", "3")
            }.bundle)
            startActivity(this,IntroductionPage4Activity::class.java)
            // Finishing removes this page from the back stack, so back from the next page skips
            // it.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad held by the template.
        binding.myTemplate.destroyNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the bars are hidden again after the user returns.
        hideSystemBars()
    }
}
