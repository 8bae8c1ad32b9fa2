/*
 * Records the outcome of a splash interstitial load in SplashInterAdManager and then reports it to
 * the caller through onAdLoad. On success it stores the ad and stamps its load time, which
 * isAdAvailable later checks against a one-hour window. Paid events of the loaded ad are reported
 * to AdUnitConfig under the name SplashAd.
 */
package com.callara.location.ad

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

class SplashAdLoadCallback(
    private val onAdLoad: (success: Boolean) -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        SplashInterAdManager.run {
            setInterstitialAd(interstitialAd)
            // Loading is cleared in both outcomes, so the next loadAd call is not turned away as
            // still in flight.
            setLoading(false)
            setLoadTime(Date().time)
        }
        Log.d("AdConfig", "Splash:onAdLoaded.")
        onAdLoad(true)
        interstitialAd.setOnPaidEventListener { adValue ->
            onPaidEvent(interstitialAd, adValue)
        }
        Log.d(SplashInterAdManager.TAG, "splash Interstitial ad load success:$interstitialAd")
    }

    private fun onPaidEvent(interstitial: InterstitialAd, adValue: AdValue) {
        AdUnitConfig.reportAdValue("SplashAd", adValue, interstitial.responseInfo)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        SplashInterAdManager.run {
            setLoading(false)
            setInterstitialAd(null)
        }
        Log.e(SplashInterAdManager.TAG,
            "splash Interstitial ad load failed,code:${adError.code},msg:${adError.message}"
        )
        onAdLoad(false)
    }
}
