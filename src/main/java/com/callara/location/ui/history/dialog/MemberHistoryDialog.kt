/*
 * A bottom dialog that shows one member's history on two pages, location history and place
 * history. A radio group switches the pages because swiping is turned off. The member arrives as a
 * Parcelable under ARG_KEY. initView builds the pager, wires the tabs, reads the member into
 * completeMember and shows the first name. Pressing back shows an interstitial ad, and the dialog
 * closes when the ad is dismissed or fails to show.
 */
package com.callara.location.ui.history.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.ResourceIds
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogMemberHistoryBinding
import com.callara.location.net.bean.mqtt.CompleteMember
import com.callara.location.ui.history.fragment.LocationHistoryFragment
import com.callara.location.ui.history.fragment.PlaceHistoryFragment
import com.callara.location.utils.DebouncedClickListener

class MemberHistoryDialog : BaseDialogFragment<DialogMemberHistoryBinding>() {
    /**
     * Null until initView reads the arguments, and stays null if the key is absent.
     */
    var completeMember: CompleteMember? = null

    companion object {
        const val ARG_KEY = "INTENT_ARGS_DATA"
        fun newInstance(completeMember: CompleteMember): MemberHistoryDialog {
            val args = Bundle().apply {
                putParcelable(ARG_KEY, completeMember)
            }
            val dialog = MemberHistoryDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            // Height is 0.92 of the screen height. For 2000 that gives 1840.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            width = ViewGroup.LayoutParams.MATCH_PARENT
            windowAnimations = ResourceIds.IntegerIds.bottom_dialog_animation
        }
    }

    override fun initView() {
        // createFragment reads completeMember when the pager asks for a page, not when the adapter
        // is set, so the member read below is the one the pages receive.
        setupViewPager()
        bindRadioGroup()

        // 获取传递的数据
        completeMember = arguments?.getParcelable<CompleteMember>(ARG_KEY)
        binding.tvMemberName.text = completeMember?.member?.first_name
        bindBackButton()
    }

    private fun bindBackButton() {
        binding.ivBack.setOnClickListener(DebouncedClickListener {
            // The dialog is closed only from the ad callbacks, so it stays open while the ad is on
            // screen.
            showLookAd(it)
        })
    }

    private fun showLookAd(it: View) {
        AdInterstitialManager.instance.showAdForPosition(
            activity = activity,
            adPositionType = AdPositionType.HISTORY_LOOK_INTERSTITIAL,
            onDismissed = { dismissAllowingStateLoss() },
            onFailed = { dismissAllowingStateLoss() }

        )
    }


    fun setupViewPager() {
        binding.vpHistory.adapter = object : FragmentStateAdapter(this@MemberHistoryDialog) {
            // Two fixed pages: position 0 is location history, and any other position is place
            // history.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    // The member id is passed as the string form of muid.
                    LocationHistoryFragment.newInstance(memberId = completeMember?.member?.muid.toString())
                } else {
                    PlaceHistoryFragment.newInstance(memberId = completeMember?.member?.muid.toString())
                }
            }

        }
        // With swiping off, the radio group is the only way to change page.
        binding.vpHistory.isUserInputEnabled = false
    }

    private fun selectTab(group: RadioGroup, checkedId: Int) {
        // Ids other than the two tab buttons leave the current page unchanged.
        when (checkedId) {
            ResourceIds.ViewIds.rbLocation -> {
                binding.vpHistory.setCurrentItem(0)
            }

            ResourceIds.ViewIds.rbPlace -> {
                binding.vpHistory.setCurrentItem(1)
            }
        }
    }

    fun bindRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            selectTab(
                group,
                checkedId,
            )
        }
    }
}
