/*
 * Shows the selected circle's members in a list and keeps that list in step with the
 * activity-scoped CircleViewModel. When a circle is selected, the adapter's own list is changed in
 * place: members who left are dropped, the others are updated or appended, and the current user is
 * moved to the top. The same list is then given to both the view model and the adapter. Location
 * and zone updates change each member's place name and post the list again. The add-member button
 * plays an interstitial ad before the invite flow, and a native ad is loaded when the view is
 * created and reloaded when the fragment is shown again without one.
 */
package com.callara.location.ui.member.fragment

import adapter.MemberAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import app.AppContextHolder
import app.ui.base.BaseFragment
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.FragmentMembersBinding
import com.callara.location.manager.VipChecker
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.bean.mqtt.CompleteMember
import com.callara.location.net.bean.mqtt.PersonLocation
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.circle.dialog.InviteCodeDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.ViewUtils
import com.callara.location.viewmodel.CircleViewModel
import com.google.firebase.analytics.ParametersBuilder

class MemberFragment : BaseFragment<FragmentMembersBinding>() {

    /**
     * Created on first use in initView; every observer below reads and edits its items list
     * directly.
     */
    val adapter by lazy { createAdapter() }

    /**
     * Scoped to the hosting activity, so the selected circle, members and zones are shared with
     * its other fragments.
     */
    val viewModel: CircleViewModel by activityViewModels()

    companion object {

        fun newInstance(showGuidCallBack: () -> Unit): MemberFragment {
            val bundle = Bundle()
            val fragment = MemberFragment()
            // The callback is kept only in a field; the bundle carries no arguments.
            fragment.guideCallback = showGuidCallBack
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the last circle the view model emitted; it stays null until then, and showInviteDialog
     * does nothing while it is null.
     */
    var selectedCircle: CircleList.Item? = null

    var guideCallback: (() -> Unit)? = null

    override fun initView() {
        binding.run {
            rlvMember.adapter = adapter
            bindAddMemberClick()
            observeViewModel()
            loadNativeAd()
        }
    }

    override fun onDestroyView() {
        binding.myTemplate.destroy()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This callback can come while no view exists, so it returns before touching the binding.
        if (_binding == null) return

        // The ad is reloaded only when the fragment becomes visible and no ad is showing.
        if (!hidden && binding.myTemplate.visibility != View.VISIBLE) {
            loadNativeAd()
        }
    }

    override fun onResume() {
        super.onResume()
        android.util.Log.d("onResume", "onResume:member")

    }

    private fun observeViewModel() {

        viewModel.selectedCircle.observe(viewLifecycleOwner) {
            it?.let { item ->
                selectedCircle = item  // 保存选中的圈子
                updateMembers(item)
            }
        }

        viewModel.personLocation.observe(viewLifecycleOwner) {
            Log.e("MainActivity", "MemberFragment_位置刷新: " + it)
            // Location updates match members by comparing muid as a string against uid. Every
            // matching row is updated, and viewModel.members is then posted the adapter's own
            // list.
            adapter.items.forEachIndexed { index, completeMember ->
                if (completeMember.member?.muid.toString() == it.uid) {
                    // A new position gets the names of the places it is in, as when places load.
                    it.name = placeNames(it, viewModel.zones.value)
                    completeMember.location = it
                    adapter.notifyItemChanged(index)
                    viewModel.setMembers(adapter.items)
                }
            }
        }

        viewModel.zones.observe(viewLifecycleOwner) {
            Log.e("MainActivity", "MemberFragment_圈子刷新: " + it)
            // Every member that has a location gets its name recomputed, and each one also posts
            // the list to the view model; members without a location are skipped.
            adapter.items.forEachIndexed { index, completeMember ->
                completeMember.location?.let { location ->
                    location.name = placeNames(location, it)
                    adapter.notifyItemChanged(index)
                    viewModel.setMembers(adapter.items)
                }

            }
        }
    }

    private fun updateMembers(item: CircleList.Item) {
        // 根据 members 数量控制提示文字的显示
        binding.textView11.visibility =
            if (item.members.size > 1) View.GONE else View.VISIBLE
        // For example, with A, B and C in the list and a circle holding B and D, where D is the
        // current user, A and C are removed, B is updated, D is appended, and D is moved first to
        // give D, B.
        val members = adapter.items
        //清除成员列表中不在圈子内的项：
        members.removeIf { completeMember -> isNotInCircle(item, completeMember) }
        //更新或添加新成员：
        item.members.forEach { member ->
            val existingMember = members.find { it.member?.muid == member.muid }
            // Only the member field is replaced, so a location already attached to the row is
            // kept.
            if (existingMember != null) {
                // 更新现有成员信息
                existingMember.member = member
            } else {
                // 添加新成员
                members.add(CompleteMember(member))
            }
        }
        //将当前用户置顶：
        val currentUser = members.find { it.member?.muid.toString() == UserRepository.getUid() }
        // The current user's uid is matched against muid converted to a string.
        currentUser?.let {
            members.remove(it)
            members.add(0, it)
        }
        viewModel.setMembers(members)
        adapter.submitList(members)
    }

    private fun createAdapter() = MemberAdapter()

    /** The names of the places whose circle holds the position, comma separated. */
    private fun placeNames(location: PersonLocation, zones: List<ZoneList.Zone>?): String =
        zones.orEmpty().filter { it.contains(location.latitude, location.longitude) }.joinToString(",") { it.alias_name }

    /**
     * 判断圈子中不存在当前成员
     */
    private fun isNotInCircle(item: CircleList.Item, completeMember: CompleteMember) =
        item.members.map { it.muid }.contains(completeMember.member?.muid).not()

    fun showInviteDialog() {
        selectedCircle?.let {
            FirebaseAnalytics.getInstance(AppContextHolder.context)
                .logEvent("add_members", ParametersBuilder().bundle)
            // With a limit of 5, a circle with 5 or more members opens the VIP screen unless the
            // circle counts as VIP.
            val isOverLimit = it.members.size >= AppPreferences.getNoVipUserLimit().memberLimit
            if (!VipChecker.instance.isVip(it) && isOverLimit) {
                // This return leaves showInviteDialog itself, so the invite dialog is not shown.
                VipActivity.launch(context)
                return
            }

            val newInstance = InviteCodeDialog.newInstance(it.invite_code)
            newInstance.showSafely(childFragmentManager, InviteCodeDialog.TAG)
        }
    }

    private fun bindAddMemberClick() {
        binding.run {
            addMember.setOnClickListener {
                onAddMemberClick(it)
            }
        }
    }

    private fun onAddMemberClick(view: View) {
        ViewUtils.hideKeyboard(view)
        // Both the dismissed and the failed callback open the invite flow, so the result of the ad
        // does not change what follows.
        AdInterstitialManager.instance.showAdForPosition(
            activity,
            AdPositionType.HOME_ADD_INTERSTITIAL,
            onDismissed = {
                showInviteDialog()
            },
            onFailed = {
                showInviteDialog()
            })
    }

    /**
     * 加载原生广告
     */
    private fun loadNativeAd() {
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.HOME_B_NATIVE,
            AdUnitConfig.adUnitId13
        ) { nativeAd ->
            // 只有当 Fragment 已添加到 Activity 且视图已创建时才进行操作
            if (isAdded && _binding != null) {
                binding.myTemplate.visibility = View.VISIBLE
                binding.myTemplate.setNativeAd(nativeAd)
            } else {
                // 如果 Fragment 未添加或视图未创建，保存到 NativeAdManager 中
                NativeAdManager.nativeAd = nativeAd
            }
        }

    }

}
