/*
 * Shows interstitial ads at a given screen position while keeping one loaded ad shared by the
 * whole process. The companion object holds the shared state: the cached ad, its load time, the
 * in-flight flag and the one-shot retry and preload flags. loadAd starts an asynchronous load
 * whose result arrives in AdLoadCallback, which fills the cache. showAdForPosition checks VIP
 * status, the position switch, the show interval and cache freshness before handing the ad to
 * showLoadedAd. Dismissal records the show time and schedules the next load, so each shown ad is
 * followed by another load.
 */
package com.callara.location.ad

import android.app.Activity
import android.util.Log
import app.AppContextHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.callara.location.ad.AdUnitConfig.logTag
import com.callara.location.ad.AdUnitConfig.testMode
import com.callara.location.constant.AdPositionType
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.AppPreferences
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdInterstitialManager {
    /**
     * Compares milliseconds since the last recorded dismissal with the configured interval in
     * seconds; with IntervelSeconds 30 the ad may show once 30000 ms have passed.
     */
    fun isIntervalElapsed(): Boolean {
        val now = System.currentTimeMillis()
        val elapsed = now - AppPreferences.getInterstitialAdShowTime()
        Log.d(logTag, "插屏广告：间隔时间: $elapsed")
        return elapsed >= AppPreferences.getInterstitialAdConfig().IntervelSeconds * 1000
    }

    fun getAdUnitId(): String {
        // testMode switches between the two interstitial unit ids.
        return if (testMode) {
            AdUnitConfig.adUnitId9
        } else {
            AdUnitConfig.adUnitId7
        }
    }

    fun isAdAvailable(): Boolean {
        // A cached ad counts only while it is under an hour old.
        return ad != null && isAdFresh()
    }

    fun loadAd() {
        // The checks run in this order: VIP users never load, a running load is not duplicated,
        // and a fresh cached ad is kept.
        if (UserRepository.isVip()) {
            return
        }
        if (loading) {
            Log.d(logTag, "插屏广告：正在加载广告，直接返回")
            return
        }
        if (isAdAvailable()) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        val adUnitId = getAdUnitId()
        // Set before the asynchronous call so repeat calls return early; AdLoadCallback clears it
        // on success or failure.
        loading = true
        Log.d(logTag, "插屏广告：开始加载广告")
        InterstitialAd.load(
            AppContextHolder.context,
            adUnitId,
            adRequest,
            AdLoadCallback()
        )
    }

    fun preloadAd() {
        if (!UserRepository.isVip()) {
            // loadRequested is never reset, so only the first preload in the process starts a
            // load.
            if (loadRequested) {
                return
            }
            loadRequested = true
            loadAd()
        }
    }

    fun showLoadedAd(
        activity: Activity,
        ad: InterstitialAd?,
        onFailed: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        // 设置广告展示回调
        ad?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(logTag, "插屏广告展示失败 ")
                    Companion.ad = null
                    onFailed?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e(logTag, "插屏广告展示成功")
                    Companion.ad = null
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.e(logTag, "插屏广告关闭")
                    // 记录广告展示时间
                    AppPreferences.setInterstitialAdShowTime(System.currentTimeMillis())
                    Companion.ad = null
                    onDismissed?.invoke()
                    // 延迟配置的时间后，重新加载广告
                    MainScope().launch {
                        // AdPreloadDelay is in seconds; a value of 5 waits 5000 ms before loading
                        // the next ad.
                        val delaySeconds =
                            AppPreferences.getInterstitialAdConfig().AdPreloadDelay * 1000L
                        delay(delaySeconds)
                        Log.e(logTag, "插屏广告预加载")
                        instance.loadAd()
                    }
                }
            }
        }
        // activity必须非销毁非关闭的状态
        if (!(activity.isFinishing || activity.isDestroyed)) {
            ad?.show(activity)
        }
    }

    fun showAdForPosition(
        activity: Activity?,
        adPositionType: AdPositionType,
        onFailed: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        Log.e(logTag, "广告位: ${adPositionType.type}")
        val ads = AppPreferences.getAdSwitch().ads
        // The first switch entry whose ad_id contains the position type is used; no match counts
        // as switched off.
        val adConfigItem = ads.find { it.ad_id.contains(adPositionType.type) }
        if (activity == null || activity.isDestroyed || activity.isFinishing || UserRepository.isVip()) {
            Log.e(logTag, "插屏广告不满足广告加载基本条件")
            onFailed?.invoke()
            return
        }
        if (adConfigItem == null || !adConfigItem.enabled) {
            Log.e(logTag, "当前广告位开关关闭")
            onFailed?.invoke()
            return
        }
        if (!isIntervalElapsed()) {
            Log.e(logTag, "插屏广告间隔时间未达到：${AppPreferences.getInterstitialAdConfig().IntervelSeconds}s,不能展示广告")
            onFailed?.invoke()
            return
        }
        // With nothing usable cached, a load is started for a later call and this call fails at
        // once.
        if (!isAdAvailable()) {
            // 加载广告，为下次展示做准备
            Log.d(logTag, "插屏广告：当前没有广告资源，仅申请加载广告为下次展示做准备")
            loadAd()
            onFailed?.invoke()
            return
        }
        Log.d(logTag, "插屏广告：当前有广告资源，直接展示")
        // Passes the shared cached ad, which the checks above found non-null and under an hour
        // old.
        showLoadedAd(activity, ad, onFailed, onDismissed)
    }

    private fun isAdFresh(): Boolean {
        // 1 * 60 * 60 * 1000 = 3,600,000 ms, one hour.
        return (Date().time - loadTime) < (1 * 60 * 60 * 1000)
    }


    /**
     * Writes results straight into the companion state that loadAd and isAdAvailable read.
     */
    private class AdLoadCallback : InterstitialAdLoadCallback() {
        private fun reportPaidEvent(ad: InterstitialAd, value: AdValue) {
            AdUnitConfig.reportAdValue("InterstitialAd", value, ad.responseInfo)
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            // loadTime is stamped here, so freshness counts from load completion.
            loading = false
            loadTime = Date().time
            ad = interstitialAd
            Log.d(logTag, "插屏广告加载成功，广告对象:${interstitialAd}")
            // Each paid event of this ad is forwarded as revenue under the format name
            // "InterstitialAd".
            ad?.setOnPaidEventListener {
                reportPaidEvent(interstitialAd, it)
            }
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            loading = false
            // A failed load leaves no ad cached, so isAdAvailable is false until a later success.
            ad = null
            Log.e(logTag, "插屏广告加载失败,失败信息:${adError.code},msg:${adError.message}")
            // 加载失败后只重试一次
            if (!retried) {
                // loading is already false here, so this loadAd call is not stopped by the
                // in-flight guard; retried is never reset, so one retry happens per process.
                instance.loadAd()
                retried = true
            }
        }
    }

    companion object {
        /**
         * The single instance that the dismissal and retry paths call back into.
         */
        val instance: AdInterstitialManager =
            AdInterstitialManager()
        private var loading: Boolean = false
        private var ad: InterstitialAd? = null
        private var retried: Boolean = false
        private var loadTime: Long = 0L

        private var loadRequested = false
    }
}
