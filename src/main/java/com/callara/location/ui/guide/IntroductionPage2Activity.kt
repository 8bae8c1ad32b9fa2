/*
 * Second guide page: it logs its view, shows a native ad when one arrives, and moves on to
 * IntroductionPage3Activity when continue is tapped. The ad callback reveals myTemplate and
 * rearranges clRoot before filling the template. onDestroy releases the ad, and onResume hides the
 * system bars again whenever the page returns to the foreground.
 */
package com.callara.location.ui.guide

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.analytics.FirebaseAnalytics
import app.AppContextHolder
import app.ui.base.BaseActivity
import com.callara.location.R
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.ActivityIntrduction2Binding
import com.callara.location.utils.kt.startActivity
import com.google.firebase.analytics.ParametersBuilder

class IntroductionPage2Activity : BaseActivity<ActivityIntrduction2Binding>() {

    override fun initView() {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("guide_page_next2", ParametersBuilder().bundle)
        setupListeners()

        NativeAdManager.showNativeAd(this, AdPositionType.OB_NATIVE_P2, AdUnitConfig.adUnitId17) { nativeAd ->
            mBinding.myTemplate.visibility = View.VISIBLE
            val constraintSet = ConstraintSet()

            // Cloning keeps clRoot's current constraints, so applying the set only drops
            // guide_content's bottom anchor.
            constraintSet.clone(mBinding.clRoot)
            constraintSet.clear(R.id.guide_content, ConstraintSet.BOTTOM)
            constraintSet.applyTo(mBinding.clRoot)
            mBinding.myTemplate.setNativeAd(nativeAd)
        }
    }

    private fun setupListeners() {
        // The current_step value records which page the tap came from. Finishing means back will
        // not return to this page.
        mBinding.continueButton.setOnClickListener {
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("guide_next_click", ParametersBuilder().apply {
                param("current_step", "2")
            }.bundle)
            startActivity(IntroductionPage3Activity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and frees the ad the template holds, whether or not one was
        // ever set.
        mBinding.myTemplate.destroyNativeAd()
    }

    override fun onResume() {
        super.onResume()
        hideSystemBars()
    }
}
