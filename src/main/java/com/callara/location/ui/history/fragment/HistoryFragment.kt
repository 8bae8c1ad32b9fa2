/*
 * Shows the circle's members as a history list, with a native ad shown in the template view.
 * Non-VIP users see only the first member, with a mask over the list that opens the VIP screen.
 * initView sets up the adapter, the item click that opens a member history dialog and the members
 * observer, then requests the ad. The ad is requested again on reshow if none is visible, and
 * destroyed with the view.
 */
package com.callara.location.ui.history.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.FragmentHistoriesBinding
import com.callara.location.net.bean.mqtt.CompleteMember
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.history.dialog.MemberHistoryDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.viewmodel.CircleViewModel
import historyitem.HistoryFragmentPanel

class HistoryFragment : BaseFragment<FragmentHistoriesBinding>() {
    /**
     * Scoped to the host activity, so this fragment reads the same members LiveData as the
     * activity's other users of CircleViewModel.
     */
    private val circleViewModel: CircleViewModel by activityViewModels()

    companion object {
        fun newInstance(): HistoryFragment {
            val args = Bundle()
            val fragment = HistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter by lazy {
        HistoryFragmentPanel()
    }

    override fun initView() {
        initRlv()
        initListener()
        initObserve()

        loadNativeAd()
    }

    override fun onDestroyView() {
        // Releases the ad while the binding still exists, before super clears the view.
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }

    /**
     * Fragment 可见性变化时触发
     *  - 从隐藏变为显示时，刷新原生广告
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // onHiddenChanged can run when no view exists, so binding must not be touched then.
        if (_binding == null) {
            return
        }

        // A visible template already holds an ad, so only a shown fragment without one requests
        // another.
        if (!hidden && binding.myTemplate.visibility != View.VISIBLE) {
            loadNativeAd()
        }
    }

    /** 初始化列表 */
    private fun initRlv() {
        binding.rlvHistory.adapter = adapter

        binding.clMask.setOnClickListener(DebouncedClickListener {
            openVip(it)
        })
    }

    /** 加载原生广告 */
    private fun loadNativeAd() {
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.HISTORY_B_NATIVE,
            AdUnitConfig.adUnitId12
        ) { nativeAd ->
            showNativeAd(nativeAd)
        }
    }

    /**
     * 展示原生广告
     */
    private fun showNativeAd(nativeAd: NativeAd) {
        // The ad callback can arrive after the view is gone. The ad is then kept in
        // NativeAdManager.nativeAd rather than dropped.
        if (!isAdded || _binding == null) {
            NativeAdManager.nativeAd = nativeAd
            return
        }

        val myTemplate = binding.myTemplate
        myTemplate.visibility = View.VISIBLE
        myTemplate.setNativeAd(nativeAd)
    }

    private fun initObserve() {
        // Using viewLifecycleOwner stops delivery after onDestroyView; null lists are skipped.
        circleViewModel.members.observe(viewLifecycleOwner) { members ->
            members?.let {
                updateMembers(it)
            }
        }
    }

    private fun updateMembers(list: List<CompleteMember>) {
        // VIP status is read on each emission, e.g. three members for a non-VIP user gives one row
        // plus a visible mask.
        if (UserRepository.isVip()) {
            adapter.setList(list)
        } else {
            adapter.setList(list.take(1))
        }

        binding.clMask.visibility = if (UserRepository.isVip()) View.GONE else View.VISIBLE
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            MemberHistoryDialog.newInstance(adapter.data[position])
                .showSafely(childFragmentManager, "MemberHistoryDialog")
        }
    }

    private fun openVip(view: View) {
        VipActivity.launch(context)
    }

}
