package com.callara.location.ui.guide

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import analytics.Analytics
import appcontext.AppContextHolder
import app.ui.base.BaseActivity
import com.callara.location.R
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.ActivityIntrductionBinding
import com.callara.location.utils.kt.startActivity
import events.AnalyticsEvent

/**
 * First guide page. It shows a native ad and continues to IntroductionPage3Activity.
 */
class IntroductionPageActivity : BaseActivity<ActivityIntrductionBinding>() {

    override fun initView() {
        Analytics.getInstance(AppContextHolder).logEvent("guide_page_next1", AnalyticsEvent().bundle)
        setupListeners()
        Log.e(className, "initView: 启动引导页第一页")
        // The template is made visible and the constraints are changed only when an ad is
        // delivered to this callback.
        NativeAdManager.showNativeAd(this, AdPositionType.OB_NATIVE_P1, AdUnitConfig.adUnitId16) { nativeAd ->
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
                param("current_step", "1")
            }.bundle)
            startActivity(this, IntroductionPage3Activity::class.java)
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
