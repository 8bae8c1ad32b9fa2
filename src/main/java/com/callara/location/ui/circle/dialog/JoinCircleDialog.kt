/*
 * Shows a bottom-anchored dialog, sized and animated through getDialogParams, where the user types
 * an invite code to join a circle. initView wires the back and continue buttons, styles
 * InviteCodeView, enables continue only for a full-length code and starts a native ad request.
 * Submitting passes the code to the shared CircleViewModel and then requests an interstitial, and
 * both of its callbacks close the dialog. If a native ad arrives after the view is gone, it is
 * handed to NativeAdManager instead of being shown.
 */
package com.callara.location.ui.circle.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.callara.location.R
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.customControl.InviteCodeView
import com.callara.location.databinding.DialogEnterInviteBinding
import com.callara.location.viewmodel.CircleViewModel
import kotlinx.coroutines.launch

class JoinCircleDialog : BaseDialogFragment<DialogEnterInviteBinding>() {

    /**
     * Scoped to the hosting activity, so this dialog shares the same CircleViewModel instance with
     * other fragments of that activity.
     */
    val viewModel: CircleViewModel by activityViewModels()


    companion object {
        const val TAG = "JoinCircleDialog"

    }

    override fun getDialogParams() = DialogParams().apply {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.DialogBottomAnimation
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is 92% of ScreenUtils.getScreenHeight(), truncated. For example, 2000 gives 1840.
        height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { view: View -> dismissAllowingStateLoss() }
        binding.continueButton.setOnClickListener(this::submitInviteCode)
        binding.inviteCodeView.setTextColor(ColorUtils.getColor(R.color.black00))
        binding.inviteCodeView.setTextSize(24)
        binding.inviteCodeView.setCodeChangeListener(object : InviteCodeView.OnCodeChangeListener {

            override fun onCodeChanged(value: String) {
                // Enabled only when the value's length equals CODE_LENGTH exactly. If CODE_LENGTH
                // were 6, a 5-character value would leave Continue disabled.
                binding.continueButton.isEnabled = value.length == InviteCodeView.CODE_LENGTH
            }

        })
        loadNativeAd()
    }

    private fun loadNativeAd() {
        // The callback hands over the loaded ad at some later point, which is why onNativeAdLoaded
        // checks the fragment's state before touching views.
        NativeAdManager.showNativeAd(activity, AdPositionType.JOIN_B_NATIVE, AdUnitConfig.adUnitId20) { nativeAd ->
            onNativeAdLoaded(nativeAd = nativeAd)
        }
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Together, isAdded and a non-null _binding mean the fragment is attached and its view
        // still exists.
        if (isAdded && _binding != null) {
            binding.myTemplate.visibility = View.VISIBLE
            binding.myTemplate.setNativeAd(nativeAd)
        } else {
            // The view is gone, keep the ad for later use
            NativeAdManager.nativeAd = nativeAd
        }
    }

    private fun submitInviteCode(view: View) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
        // destroyed. joinCircle is called before the interstitial is requested.
        lifecycleScope.launch {
            viewModel.joinCircle(binding.inviteCodeView.value)
            // Both callbacks dismiss the dialog, so it closes whichever callback the ad manager
            // invokes.
            AdInterstitialManager.instance.showAdForPosition(
                activity,
                AdPositionType.JOIN_CLOSE_INTERSTITIAL,
                { this@JoinCircleDialog.dismissAllowingStateLoss() },
                { this@JoinCircleDialog.dismissAllowingStateLoss() }
            )
        }
    }

    override fun onDestroyView() {
        // Releases the template's ad before the base class teardown runs.
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }


}
