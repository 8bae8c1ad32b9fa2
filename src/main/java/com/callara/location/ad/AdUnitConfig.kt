/*
 * Holds the ad unit ids and the test switch, and reports the revenue of each paid ad event.
 * reportAdValue turns the value in micros into a decimal amount, which it logs as a Firebase
 * Analytics event. It then passes the same amount to AppsFlyer through reportRevenueToAppsFlyer.
 */
package com.callara.location.ad

import android.os.Bundle
import app.AppContextHolder
import android.util.Log
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdValue.PrecisionType
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

object AdUnitConfig {
    const val logTag: String = "AdConfig"

    /**
     * Mutable at runtime; AdInterstitialManager reads it on each load to choose between adUnitId9
     * and adUnitId7.
     */
    var testMode: Boolean = false

    const val adUnitId1: String = "YOUR_ADMOB_AD_UNIT_ID_1"
    const val adUnitId2: String = "ca-app-pub-3940256099942544/9257395921"

    const val adUnitId7: String = "YOUR_ADMOB_AD_UNIT_ID_7"
    const val adUnitId8: String = "YOUR_ADMOB_AD_UNIT_ID_8"
    /**
     * Read when testMode is true.
     */
    const val adUnitId9: String = "ca-app-pub-3940256099942544/1033173712" //插屏测试id

    const val adUnitId3: String = ""
    const val adUnitId4: String = "ca-app-pub-3940256099942544/6300978111"
    const val adUnitId10: String = "YOUR_ADMOB_AD_UNIT_ID_10"
    val adUnitId11: String = "YOUR_ADMOB_AD_UNIT_ID_11"
    val adUnitId12: String = "YOUR_ADMOB_AD_UNIT_ID_12"
    val adUnitId13: String = "YOUR_ADMOB_AD_UNIT_ID_13"
    val adUnitId14: String = "YOUR_ADMOB_AD_UNIT_ID_14"
    val adUnitId15: String = "YOUR_ADMOB_AD_UNIT_ID_15"
    val adUnitId16: String = "YOUR_ADMOB_AD_UNIT_ID_16"
    val adUnitId17: String = "YOUR_ADMOB_AD_UNIT_ID_17"
    val adUnitId18: String = "YOUR_ADMOB_AD_UNIT_ID_18"
    val adUnitId23: String = "ca-app-pub-3940256099942544/2247696110"

    const val adUnitId5: String = "YOUR_ADMOB_AD_UNIT_ID_5"
    const val adUnitId6: String = "ca-app-pub-3940256099942544/5224354917"

    val adUnitId19: String = "YOUR_ADMOB_AD_UNIT_ID_19"

    val adUnitId20: String = "YOUR_ADMOB_AD_UNIT_ID_20"

    val adUnitId21: String = "YOUR_ADMOB_AD_UNIT_ID_21"

    val adUnitId22: String = "YOUR_ADMOB_AD_UNIT_ID_22"

    // names the screens use: the Create native shares unit 20, Addplace/Name/Editplace unit 21
    val native20Ad: String = adUnitId20
    /**
     * These two names share one unit, so changing adUnitId21 changes both.
     */
    val ADD_PLACE_B_NATIVE: String = adUnitId21
    val editPlaceNativeAdId: String = adUnitId21

    private fun reportRevenueToAppsFlyer(
        valueUsd: Double,
        precisionTypeName: String,
        responseInfo: ResponseInfo?,
    ) {
        // With no response info or loaded adapter, the ad source name is an empty string; the
        // network is always AdMob and the currency USD.
        val data = AFAdRevenueData(
            responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "",
            MediationNetwork.GOOGLE_ADMOB,
            "USD",
            valueUsd
        )
        val additionalParameters: MutableMap<String, Any?> = HashMap()
        // The precision label travels as an extra parameter alongside the revenue record.
        additionalParameters["precisionType"] = precisionTypeName
        AppsFlyerLib.getInstance().logAdRevenue(data, additionalParameters)
    }

    /**
     * admob广告价值收益回调上报
     */
    fun reportAdValue(adFormat: String, adValue: AdValue, responseInfo: ResponseInfo?) {
        // 解析收益
        val valueMicros = adValue.valueMicros
        // The currency code appears only in the log line; both reports state USD.
        val currencyCode = adValue.currencyCode
        val precisionType = adValue.precisionType
        // Any precision constant outside the four listed becomes "Invalid".
        val precisionTypeName = when (precisionType) {
            PrecisionType.UNKNOWN -> "UNKNOWN"
            PrecisionType.ESTIMATED -> "ESTIMATED"
            PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
            PrecisionType.PRECISE -> "PRECISE"
            else -> "Invalid"
        }

        // 广告收益事件上报
        val valueUsd = valueMicros / 1_000_000.0
        val params = Bundle().apply {
            putString("adFormat", adFormat)
            putString("precisionType", precisionTypeName)
            putString("currency", "USD")
            putDouble("value", valueUsd)
        }
        // Logged under the event name "Ad_Impression_Revenue" with the format, the precision
        // label, the currency and the decimal value.
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("Ad_Impression_Revenue", params)
        Log.d(logTag, "reportAdValue:bundle=$params")
        Log.d(
            logTag,
            "单次广告价值：$valueUsd,货币：$currencyCode,精度类型：$precisionTypeName"
        )

        // AppsFlyer上报
        reportRevenueToAppsFlyer(valueUsd, precisionTypeName, responseInfo)
    }
}
