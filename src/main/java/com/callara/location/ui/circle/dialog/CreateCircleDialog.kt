/*
 * Shows a bottom sheet for naming a new circle or renaming an existing one, driven by the
 * arguments bundle built in newInstance. initView pre-fills the name, wires the Done and Cancel
 * buttons, requests a native ad and starts copying the shared CircleViewModel's circle list into
 * the circles field. On Done, edit mode sends a name change for the given id. Create mode first
 * checks VIP status or the count of circles the user owns against the non-VIP limit, and opens
 * VipActivity instead of creating when that check fails. Cancel dismisses only after confirmation
 * through ClearChangeDialog.
 */
package com.callara.location.ui.circle.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.callara.location.R
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogCreateCircleBinding
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.viewmodel.CircleViewModel
import kotlinx.coroutines.launch
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams

class CreateCircleDialog : BaseDialogFragment<DialogCreateCircleBinding>() {
    /**
     * Scoped to the host activity, so the circle list and the add and edit calls are shared with
     * other fragments of that activity.
     */
    val circleViewModel by activityViewModels<CircleViewModel>()

    /**
     * Holds the last list received from circleViewModel.circles and stays null until the first
     * emission, so create mode sends non-VIP users to VipActivity until a list arrives.
     */
    private var circles: ArrayList<CircleList.Item>? = null

    companion object {
        const val IS_EDIT_KEY = "KEY_IS_EDIT"
        const val CIRCLE_ID_KEY = "KEY_CIRCLE_ID"
        const val CIRCLE_NAME_KEY = "KEY_CIRCLE_NAME"

        /**
         * The defaults give create mode with an empty id and name; edit callers pass isEdit true
         * plus the circle's id and current name.
         */
        fun newInstance(
            isEdit: Boolean = false,
            circleId: String = "",
            circleName: String = ""
        ): CreateCircleDialog {
            val bundle = Bundle()
            bundle.putBoolean(IS_EDIT_KEY, isEdit)
            bundle.putString(CIRCLE_ID_KEY, circleId)
            bundle.putString(CIRCLE_NAME_KEY, circleName)

            val dialog = CreateCircleDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogParams(): DialogParams {
        val param = DialogParams().apply {
            gravity = Gravity.BOTTOM
            width = LinearLayout.LayoutParams.MATCH_PARENT
            // Height is 92% of ScreenUtils.getScreenHeight(), truncated to an Int; e.g. 2000 gives
            // 1840.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            windowAnimations = R.style.bottom_dialog_anim
        }
        return param
    }

    override fun initView() {
        val tempName = getArguments()?.getString(CIRCLE_NAME_KEY) ?: ""
        val length = tempName.length
        if (length > 0) {
            // 预填充圈子名称
            binding.etFn.setText(tempName)
        }
        bindListeners()

        loadNativeAd()

        // Uses this dialog as the lifecycle owner, so delivery stops once it is destroyed; each
        // list is cast to the ArrayList type the circles field holds.
        circleViewModel.circles.observe(this, FunctionObserver {
            setCircles(it as ArrayList<CircleList.Item>?)
        })
    }

    fun setCircles(list: ArrayList<CircleList.Item>?) {
        this.circles = list
    }

    private fun bindListeners() {
        binding.tvDone.setOnClickListener(DebouncedClickListener(delegate = ::onDoneClick))
        binding.tCancel.setOnClickListener(DebouncedClickListener(delegate = ::onCancelClick))
    }

    private fun loadNativeAd() {
        // The ad may arrive after this dialog's view is gone, so onNativeAdLoaded checks for that
        // before showing it.
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.CREATE_B_NATIVE,
            AdUnitConfig.native20Ad
        ) { ad ->
            onNativeAdLoaded(ad)
        }
    }

    fun onDoneClick(view: View) {
        lifecycleScope.launch {
            val newName = binding.etFn.text.toString()
            val bundle = getArguments()
            // A missing bundle yields null here, which is treated as create mode.
            val isEdit = bundle?.getBoolean(IS_EDIT_KEY)
            val circleId = bundle?.getString(CIRCLE_ID_KEY) ?: ""
            if (isEdit == true) {
                circleViewModel.editCircle(circleId, "name", newName)
            } else {
                // Keeps the circles whose cuid, as a string, equals the current uid. With a limit
                // of 3, owning 2 allows creation and owning 3 opens VipActivity.
                val list = circles?.filter {
                    it.cuid.toString() == UserRepository.getUid()
                }
                // Non-VIP users are limited in how many circles they may own
                if (UserRepository.isVip() || (list != null && list.size < AppPreferences.getNoVipUserLimit().circleLimit)) {
                    circleViewModel.addCircle(newName)
                } else {
                    VipActivity.launch(context)
                    // Returns before dismissAllowingStateLoss, so the dialog stays open with the
                    // typed name while VipActivity is shown.
                    return@launch
                }
            }
            // Reached after either editCircle or addCircle.
            dismissAllowingStateLoss()
        }
    }


    fun onCancelClick(view: View) {
        // Only the confirmation's yes callback dismisses this dialog.
        val dialog = ClearChangeDialog.newInstance(
            getString(R.string.clear_change_title),
            getString(R.string.clear_change_content),
            yesCallback = ::dismissDialog
        )
        dialog.showSafely(childFragmentManager, "ClearYourChangeDialog")
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // When the view no longer exists, the ad is stored in NativeAdManager.nativeAd instead of
        // being shown.
        if (isAdded && _binding != null) {
            binding.myTemplate.visibility = View.VISIBLE
            binding.myTemplate.setNativeAd(nativeAd)
        } else {
            NativeAdManager.nativeAd = nativeAd
        }
    }

    override fun onDestroyView() {
        // Releases the template's native ad before calling super.
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }

}
