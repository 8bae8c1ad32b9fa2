package com.callara.location.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.callara.location.constant.AdPositionType
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.AppPreferences
import java.util.Date

/**
 * 原生广告管理器，负责加载和管理原生广告
 */
object NativeAdManager {
    /**
     * Holds a loaded ad for a later show. It is set only when a load finishes after the timeout,
     * and it is cleared once shown.
     */
    var nativeAd: NativeAd? = null
    private var loading: Boolean = false
    private var loadTime: Long = 0
    /**
     * Cut-off between handing a fresh ad straight to the waiting caller and caching it for a later
     * show.
     */
    private var timeoutMillis = 8000L

    /**
     * 处理原生广告加载成功的回调
     */
    private val nativeAdLoadedCallback: (NativeAd, Long, ((NativeAd) -> Unit)?) -> Unit =
        { ad, startTime, callback ->
            Log.d("AdConfig", "原生广告_加载成功")
            loading = false
            loadTime = System.currentTimeMillis()
            val deltaTime = loadTime - startTime
            Log.e("AdConfig", "间隔时间: $deltaTime")
            if (deltaTime <= timeoutMillis) {
                // The load finished within 8000 ms, so the caller gets the ad now and it is not
                // cached. For example, a load that finishes 5000 ms after start goes to the
                // callback, while one that finishes at 9000 ms goes to nativeAd.
                callback?.invoke(ad)
            } else {
                nativeAd = ad
            }
            ad.setOnPaidEventListener { adValue ->
                AdUnitConfig.reportAdValue("NativeAd", adValue, ad.responseInfo)
            }
        }

    /**
     * 加载原生广告（根据缓存时机）
     */
    fun loadNativeAd(context: Context, callback: ((NativeAd) -> Unit)? = null, adUnitId: String) {
        // VIP users get no load, and the callback is never invoked.
        if (UserRepository.isVip()) {
            return
        }
        // Only one load runs at a time. A second caller's callback is dropped, not queued.
        if (loading) {
            Log.d("AdConfig", "原生广告_正在加载广告，直接返回")
            return
        }
        loading = true
        val startTime = System.currentTimeMillis()
        Log.d("AdConfig", "原生广告_开始加载广告")
        var formalAdUnitId = adUnitId
        if (AdUnitConfig.testMode == true) {
            formalAdUnitId = AdUnitConfig.adUnitId23
        }
        val adLoader = AdLoader.Builder(context, formalAdUnitId)
            .forNativeAd { ad ->
                nativeAdLoadedCallback(ad, startTime, callback)
            }
            .withAdListener(NativeAdListener())
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private class NativeAdListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d("AdConfig", "原生广告加载失败,失败信息：${adError.responseInfo}")

            // Clearing the flag lets a later call retry. The pending callback is never invoked on
            // failure.
            loading = false
        }

    }

    /**
     * 检查是否有可用的广告
     */
    fun hasValidAd(): Boolean {
        // loadTime is updated by every successful load, including ads handed straight to a
        // callback, so freshness counts from the latest load.
        return nativeAd != null && isAdFresh()
    }

    /**
     * 展示原生广告（根据缓存时机）
     */
    fun showNativeAd(
        activity: Activity?,
        adPositionType: AdPositionType,
        adUnitId: String = AdUnitConfig.adUnitId11,
        showCallback: ((NativeAd) -> Unit)? = null,
    ) {
        // The first switch entry whose ad_id contains the position type decides whether this
        // position is enabled.
        val ad = AppPreferences.getAdSwitch().ads.find {
            it.ad_id.contains(adPositionType.type)
        }
        if (activity == null || activity.isDestroyed || activity.isFinishing || UserRepository.isVip()) {
            Log.e("AdConfig", "原生广告_不满足广告加载基本条件")
            return
        }
        if (ad == null || !ad.enabled) {
            Log.e("AdConfig", "原生广告_当前广告位开关关闭")
            return
        }
        // With no fresh cached ad, showCallback runs only if the new load finishes within
        // timeoutMillis.
        if (!hasValidAd()) {
            loadNativeAd(activity, showCallback, adUnitId = adUnitId)
        } else {
            Log.d("AdConfig", "原生广告_当前有广告资源，直接展示")
            nativeAd?.let { ad ->
                showCallback?.invoke(ad)
            }
            // A cached ad is shown at most once.
            nativeAd = null
        }
    }

    /**
     * 检查广告是否在有效期内（1小时）
     */
    private fun isAdFresh(): Boolean {
        // 3600000 ms is one hour.
        return Date().time - loadTime < 3600000
    }
}
