/*
 * Keeps at most one app open ad in a process-wide singleton, loading it through the Google Mobile
 * Ads SDK and showing it full screen. loadAd starts a request unless one is already in flight or a
 * fresh ad is cached. The load callback stores the ad and its load time, which isAdAvailable
 * checks against a four-hour window. showAd attaches a content callback and sets showing; that
 * callback clears showing (and usually the cached ad) when the ad closes or fails, then runs the
 * caller's completion.
 */
package com.callara.location.ad

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * 应用开屏广告管理器，负责加载和管理应用开屏广告
 */
object AppOpenAdManager {
    /**
     * Cached ad, set by the load callback and cleared after a dismissal or a show failure whose
     * code is not 3.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loading = false
    /**
     * Epoch milliseconds of the last successful load; stays 0 until the first one.
     */
    private var loadTime: Long = 0
    /**
     * Public so callers can tell whether the ad is on screen; set in showAd and reset by the
     * content callback.
     */
    var showing = false

    fun isAdAvailable(): Boolean {
        // An ad older than four hours counts as unavailable here but is not cleared, so showAd
        // would still show it.
        return appOpenAd != null && isLoadedWithinHours(4)
    }

    /**
     * 加载开屏广告
     */
    fun loadAd(context: Activity, onAdLoad: (Boolean) -> Unit) {
        // While a load is in flight this returns without calling onAdLoad, so this caller gets no
        // result.
        if (loading) {
            return
        }
        if (isAdAvailable()) {
            onAdLoad(true)
            return
        }
        loading = true
        val request = AdRequest.Builder().build()
        var adUnit = "ca-app-pub-0000000000000000/0000000000"
        // Which ad unit id is requested depends only on AdUnitConfig.testMode being true.
        if (AdUnitConfig.testMode == true) {
            adUnit = "ca-app-pub-3940256099942544/9257395921"
        }
        var callback = AppOpenLoadCallback(onAdLoad)
        AppOpenAd.load(context, adUnit, request, callback)

    }

    /**
     * 展示开屏广告
     */
    fun showAd(
        activity: Activity,
        onComplete: () -> Unit
    ) {
        if (showing) {
            Log.d("AdConfig", "The app open ad is already showing.")
            return
        }
        if (appOpenAd == null) {
            Log.d("AdConfig", "Splash:No app open ad is cached.")
            onComplete()
            return
        }
        Log.d("AdConfig", "Splash:Will show ad.")
        appOpenAd?.fullScreenContentCallback = AppOpenContentCallback(onComplete)
        showing = true
        appOpenAd?.show(activity)
    }

    /**
     * 检查广告是否在指定小时内加载
     */
    private fun isLoadedWithinHours(hours: Long): Boolean {
        // Example: hours = 4 gives 14,400,000 ms; an ad loaded 3 hours ago (10,800,000 ms) passes,
        // one loaded 5 hours ago does not.
        return Date().time - loadTime < hours * 3600000
    }

    /**
     * 开屏广告加载回调
     */
    private class AppOpenLoadCallback(
        private val onAdLoad: (Boolean) -> Unit
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            // Clearing loading here and on failure is what lets the next loadAd call start a new
            // request.
            loading = false
            loadTime = Date().time
            Log.d("AdConfig", "Splash:onAdLoaded.")
            onAdLoad(true)
            // Each paid event from this ad is reported through AdUnitConfig.reportAdValue under
            // the "SplashAd" tag.
            ad.setOnPaidEventListener { adValue ->
                AdUnitConfig.reportAdValue("SplashAd", adValue, ad.responseInfo)
            }

        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            loading = false
            onAdLoad(false)
            Log.d("AdConfig", "Splash:onAdFailedToLoad: ${loadAdError.message}")
        }
    }

    /**
     * 开屏广告内容回调
     */
    private class AppOpenContentCallback(
        private val onComplete: () -> Unit
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Dropping the cached ad after it closes makes isAdAvailable false until loadAd
            // fetches another.
            appOpenAd = null
            showing = false
            onComplete()
            appOpenAd?.fullScreenContentCallback = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // For error code 3 the cached ad is kept for a later showAd; any other code discards
            // it.
            if (adError.code != 3) {
                appOpenAd = null
            }
            showing = false
            Log.d(
                "AdConfig",
                "Splash:onAdFailedToShowFullScreenContent: $adError"
            )
            // onComplete runs whether the ad closed or failed to show, so the caller continues
            // either way.
            onComplete()
            appOpenAd?.fullScreenContentCallback = null
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("AdConfig", "Splash:onAdShowedFullScreenContent.")
        }
    }
}
