/*
 * Holds the app's single splash interstitial and decides when to load and when to show it. loadAd
 * checks the ad switch, an in-flight load and a still-fresh stored ad before it requests a new
 * one. SplashAdLoadCallback then fills in the ad, the loading flag and the load time. showAd hands
 * the ad to the SDK with a SplashFullScreenCallback, which resets isShowing when the display ends.
 * All of this state lives in this object and is shared with both callbacks.
 */
package com.callara.location.ad

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.callara.location.constant.AdPositionType
import com.callara.location.utils.AppPreferences
import java.util.Date

object SplashInterAdManager {

    const val TAG = "SplashInterAdManager"

    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var loadTimeMillis: Long = 0

    /**
     * An ad loaded an hour or more ago counts as unavailable even though it is still stored, so
     * loadAd requests a new one.
     */
    val isAdAvailable: Boolean
        get() {
            return interstitialAd != null && isLoadedRecently()
        }

    var isShowing = false

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }

    fun setInterstitialAd(interstitialAd: InterstitialAd?) {
        this.interstitialAd = interstitialAd
    }

    fun setLoadTime(loadTimeMillis: Long) {
        this.loadTimeMillis = loadTimeMillis
    }

    fun loadAd(context: Activity, onAdLoad: (success: Boolean) -> Unit) {
        // The splash entry is the first ad whose ad_id contains the LAUNCH_INTERSTITIAL type; a
        // missing entry is handled like a disabled one.
        val adId = AppPreferences.getAdSwitch().ads.firstOrNull { it.ad_id.contains(
            AdPositionType.LAUNCH_INTERSTITIAL.type
        ) }
        if (adId?.enabled != true){
            Log.e("AdConfig", "loadAd: 开屏广告开关关闭")
            onAdLoad(false)
            return
        }
        // A load already running reports false at once rather than waiting for that load's result.
        if (isLoading){
            onAdLoad(false)
            return
        }
        if (isAdAvailable){
            onAdLoad(true)
            return
        }
        setLoading(true)
        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            if (AdUnitConfig.testMode) "ca-app-pub-3940256099942544/1033173712"
            else "ca-app-pub-0000000000000000/0000000000",
            request, SplashAdLoadCallback(onAdLoad = onAdLoad)
        )
    }

    fun showAd(activity: Activity, onComplete: () -> Unit) {
        // A second call during a show returns without running onComplete.
        if (isShowing) {
            Log.d("AdConfig", "The app open ad is already showing.")
            return
        }
        Log.d("AdConfig", "Splash:Will show ad.")
        if (interstitialAd == null) {
            onComplete()
            return
        }
        interstitialAd?.fullScreenContentCallback = SplashFullScreenCallback(onComplete = onComplete)
        isShowing = true
        interstitialAd?.show(activity)
    }

    fun isLoadedRecently(): Boolean {
        // The window is 1 × 3600 × 1000 = 3,600,000 ms, so an ad loaded at time t is fresh until t
        // + 3,599,999 ms. While loadTimeMillis is still 0, this returns false.
        return Date().time - loadTimeMillis < 1 * 3600 * 1000L
    }

}
