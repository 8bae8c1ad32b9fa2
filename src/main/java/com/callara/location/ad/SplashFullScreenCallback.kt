/*
 * Ends a splash interstitial display started by SplashInterAdManager.showAd. When the ad is
 * dismissed or fails to show, it clears isShowing and then runs onComplete, so the caller moves on
 * in either case.
 */
package com.callara.location.ad

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class SplashFullScreenCallback(
    private val onComplete: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        SplashInterAdManager.run {
            setInterstitialAd(null)
            isShowing = false
        }
        onComplete()
        SplashInterAdManager.getInterstitialAd()?.fullScreenContentCallback = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Any error code other than 3 drops the stored ad; with code 3 the ad stays stored for a
        // later showAd.
        if (adError.code != 3){
            SplashInterAdManager.setInterstitialAd(null)
        }
        SplashInterAdManager.isShowing = false
        Log.d("AdConfig", "Splash:onAdFailedToShowFullScreenContent: $adError")
        onComplete()
        SplashInterAdManager.getInterstitialAd()?.fullScreenContentCallback = null
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AdConfig", "Splash:onAdShowedFullScreenContent.")
    }
}
