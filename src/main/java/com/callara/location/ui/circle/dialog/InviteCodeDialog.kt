/*
 * Shows a bottom-sheet dialog with an invite code, lets the user share that code as text, and
 * shows a native ad inside the sheet. newInstance stores the code in the arguments Bundle, and
 * initView reads it back, binds the two buttons, queues the send-button guide and requests the ad.
 * Closing logs an analytics event and goes through the interstitial manager, and the dialog is
 * dismissed by whichever callback it runs. An ad that arrives after the view is gone is handed to
 * NativeAdManager instead of the layout, and onDestroyView releases the ad held by the template.
 */
package com.callara.location.ui.circle.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.callara.location.ResourceIds.IntegerIds
import com.callara.location.ResourceIds.TextIds
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogInviteCodeBinding
import com.callara.location.manager.GuideManager
import com.callara.location.utils.AppFeedbackHelper
import app.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class InviteCodeDialog : BaseDialogFragment<DialogInviteCodeBinding>() {
    /**
     * Set only in initView from the argument under ARGS_CODE_KEY, which getString returns as null
     * when the key is absent; onSendClick puts this value into the shared message.
     */
    private var mCode:String? = ""
    /**
     * Anchors the window to the bottom at full width and 92% of screen height, with the animation
     * from IntegerIds.dialogAnimation.
     */
    override fun getDialogParams(): DialogParams {
        val params = DialogParams()
        params.gravity = Gravity.BOTTOM
        // Height is 92% of ScreenUtils.getScreenHeight(), so 2000 gives 1840 and the
        // bottom-anchored sheet leaves a strip above it.
        val height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = height
        params.windowAnimations = IntegerIds.dialogAnimation
        return params
    }

    override fun initView() {
        mCode = arguments?.getString(ARGS_CODE_KEY)
        binding.tvCode.text = mCode
        bindClickListeners()

        // Posting defers the guide until tvSend has been attached and laid out, so the guide can
        // be placed against the button's real position.
        binding.tvSend.post {
            showSendTooltip()
        }
        loadNativeAd()
    }

    private fun bindClickListeners() {
        binding.tvDone.setOnClickListener { onCloseClick(it) }
        binding.tvSend.setOnClickListener { onSendClick(it) }
    }

    private fun onCloseClick(view: View?) {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("invite_close_click", ParametersBuilder().bundle)
        // Both callbacks dismiss, so the dialog closes whether or not an interstitial is shown;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host
        // state is saved.
        AdInterstitialManager.instance.showAdForPosition(
            activity, AdPositionType.INVITE_CLOSE_INTERSTITIAL,
            {
                dismissAllowingStateLoss()
            }, {
                dismissAllowingStateLoss()
            }
        )

    }

    private fun onSendClick(view: View?) {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("invite_send_code", ParametersBuilder().bundle)
        // The message joins the app name, the invite code and the store link from
        // AppFeedbackHelper.
        val text =
            "Join my ${getString(TextIds.appName)} Circle! Use my invite code $mCode. Download the app here: ${AppFeedbackHelper.googlePlayStoreLink}"
        AppFeedbackHelper.shareText(context, text)
    }

    private fun showSendTooltip() {
        GuideManager.showFragmentGuide(
            this,
            binding.tvSend,
            binding.getRoot(),
        )
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so that myTemplate can still be reached while the view
        // exists.
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }

    private fun loadNativeAd() {
        // The lambda receives the ad for INVITE_B_NATIVE and unit adUnitId20, possibly well after
        // initView has returned.
        NativeAdManager
            .showNativeAd(
                activity,
                AdPositionType.INVITE_B_NATIVE,
                AdUnitConfig.adUnitId20
            ) { nativeAd ->
                onNativeAdLoaded(nativeAd)
            }
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The ad callback can arrive after the dialog is dismissed. The _binding check comes
        // before any binding access because binding cannot be used once the view is gone.
        if (!isAdded || _binding == null) {
            // The view is gone, so keep the ad for a later screen
            NativeAdManager.nativeAd = nativeAd
            return
        }
        // The template is made visible only once an ad is ready, so the sheet shows no empty ad
        // space.
        binding.myTemplate.visibility = View.VISIBLE
        binding.myTemplate.setNativeAd(nativeAd)
    }

    companion object {
        /**
         * Shared by newInstance, which writes the code, and initView, which reads it.
         */
        const val ARGS_CODE_KEY = "INTENT_ARGS_CODE"
        fun newInstance(
            code: String?,
        ): InviteCodeDialog {
            val args = Bundle()
            args.putString(ARGS_CODE_KEY, code)
            val dialog = InviteCodeDialog()
            dialog.arguments = args
            return dialog
        }

        const val TAG = "SendCodeDialog"
    }
}
