/*
 * Collects user consent through Google's User Messaging Platform and, when ads may be requested,
 * initializes the Mobile Ads SDK. requestConsent refreshes consent information; on success it
 * loads and shows the consent form if required, and both the form's dismissal and an update
 * failure lead to the same canRequestAds check. That check either initializes the SDK or reports
 * false. The caller's onSuccess is threaded through the lambdas and listener classes and receives
 * true once initialization completes, or false when ads cannot be requested or initialization
 * throws. Separate helpers show the privacy options form and read stored consent state.
 */
package com.callara.location.ad

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * 用户同意管理器，负责处理GDPR等隐私合规相关功能
 */
object ConsentManager {

    /**
     * 当同意信息更新失败时的处理回调
     */
    private val onConsentInfoUpdateFailureCallback:
        (ConsentInformation, Activity, (Boolean) -> Unit, FormError) -> Unit =
        { consentInformation, activity, onSuccess, error ->
            val errorInfo = String.format("requestConsentInfoUpdate errorCode:%s: errorMsg:%s", error.errorCode, error.message)
            Log.e("AdConfig", errorInfo)
            if (consentInformation.canRequestAds()) {
                // An update failure still allows ads when consent stored earlier already permits
                // requests.
                Log.e("AdConfig", "requestConsentInfoUpdate :can show ad")
                initializeMobileAds(activity, onSuccess)
            } else {
                Log.e("AdConfig", "requestConsentInfoUpdate :can not  show ad")
                // Reports false and skips SDK initialization entirely.
                onSuccess(false)
            }
        }

    /**
     * 加载和显示同意表单
     */
    private val loadConsentForm: (Activity, ConsentInformation, (Boolean) -> Unit) -> Unit =
        { activity, consentInformation, onSuccess ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                ConsentFormDismissListener(consentInformation, activity, onSuccess)
            )
        }

    /**
     * 处理隐私选项表单关闭的回调
     */
    private val onPrivacyFormClosedCallback: (() -> Unit, FormError?) -> Unit =
        { onDismissed, _ ->
            onDismissed()
        }

    /**
     * 处理同意表单关闭的回调
     */
    private val onConsentFormDismissedCallback:
        (ConsentInformation, Activity, (Boolean) -> Unit, FormError?) -> Unit =
        { consentInformation, activity, onSuccess, formError ->
            if (formError != null) {
                // A form error is only logged; the decision below depends on canRequestAds alone.
                val errorInfo = String.format(
                    "loadAndShowConsentFormIfRequired errorCode:%s: errorMsg:%s",
                    formError.errorCode,
                    formError.message
                )
                Log.e("AdConfig", errorInfo)
            }
            if (consentInformation.canRequestAds()) {
                // Same branching as the update-failure path: initialize the SDK if ads may be
                // requested, otherwise report false.
                Log.e("AdConfig", "loadAndShowConsentFormIfRequired :can show ad")
                initializeMobileAds(activity, onSuccess)
            } else {
                Log.e("AdConfig", "loadAndShowConsentFormIfRequired :can not  show ad")
                onSuccess(false)
            }
        }

    /**
     * 处理移动广告初始化完成的回调
     */
    private val adsInitializationCallback: (InitializationStatus, (Boolean) -> Unit) -> Unit =
        { initializationStatus, onSuccess ->
            onSuccess(true)
            val statusMap = initializationStatus.adapterStatusMap
            statusMap.forEach { (adapterClass, status) ->
                val status = "SDK广告Admob初始化成功：($adapterClass,$status)"
                // One line per adapter in the status map is logged after onSuccess(true) has
                // already run, so the result does not depend on any adapter's state.
                Log.d("AdConfig", status)
            }
        }

    /**
     * 同意表单关闭监听器
     */
    private class ConsentFormDismissListener(
        private val consentInformation: ConsentInformation,
        private val activity: Activity,
        val onSuccess: (Boolean) -> Unit
    ) : ConsentForm.OnConsentFormDismissedListener {
        override fun onConsentFormDismissed(formError: FormError?) {
            // Forwards to onConsentFormDismissedCallback with the consent information, activity
            // and onSuccess captured at construction.
            onConsentFormDismissedCallback(consentInformation, activity, onSuccess, formError)
        }
    }

    /**
     * 隐私选项关闭监听器
     */
    private class ConsentDismissListener(
        private val callback: () -> Unit
    ) : ConsentForm.OnConsentFormDismissedListener {
        override fun onConsentFormDismissed(formError: FormError?) {
            // Any form error is dropped; the dismiss callback runs in every case.
            onPrivacyFormClosedCallback(callback, formError)
        }

    }

    private val adReqTagTest = false

    /**
     * 初始化移动广告SDK
     */
    private fun initializeMobileAds(context: Context, onSuccess: (Boolean) -> Unit) {
        // If initialize throws synchronously, the catch reports false so the caller is not left
        // waiting; otherwise the result arrives through adsInitializationCallback.
        try {
            MobileAds.initialize(context) { initializationStatus ->
                adsInitializationCallback(initializationStatus, onSuccess)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val status = "SDK广告Admob初始化失败：" + e.localizedMessage + " "
            Log.e("AdConfig", status)
            onSuccess(false)
        }
    }

    /**
     * 判断是否需要显示隐私选项
     */
    fun isPrivacyOptionsRequired(context: Context): Boolean {
        // Only REQUIRED yields true; every other status yields false.
        return when (UserMessagingPlatform.getConsentInformation(context).privacyOptionsRequirementStatus) {
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * 检查是否拥有所有目的的同意
     */
    fun hasAllPurposeConsents(context: Context): Boolean {
        // Reads the IAB TCF purpose consent string from the default shared preferences.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "")
        // A missing or empty value is treated as full consent, so this returns true before any
        // consent string has been stored.
        if (purposeConsents.isNullOrEmpty()) {
            return true
        }
        // Otherwise only an exact match with this literal counts; any other length or character
        // returns false.
        return purposeConsents == "11111111111"
    }

    /**
     * 请求广告SDK的同意
     */
    fun requestConsent(activity: Activity, onSuccess: (Boolean) -> Unit) {
        // Every request marks the user as not under the age of consent.
        var parameters = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Exactly one of the two lambdas handles the result: success moves on to the form step,
        // failure to onConsentInfoUpdateFailureCallback, and both lead to the canRequestAds check.
        consentInformation.requestConsentInfoUpdate(
            activity,
            parameters,
            {
                // The SDK shows the form only when it judges one is required; the dismiss listener
                // then drives the ads decision.
                loadConsentForm(activity, consentInformation, onSuccess)
            },
            { error ->
                onConsentInfoUpdateFailureCallback(consentInformation, activity, onSuccess, error)
            }
        )

    }

    /**
     * 显示隐私选项
     */
    fun showPrivacyOptions(activity: Activity, onDismissed: () -> Unit) {
        // onDismissed is wrapped in ConsentDismissListener, which runs it whether or not the form
        // reported an error.
        UserMessagingPlatform.showPrivacyOptionsForm(
            activity,
            ConsentDismissListener(onDismissed)
        )
    }
}
