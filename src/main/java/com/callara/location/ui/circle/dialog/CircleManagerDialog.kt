/*
 * Shows a bottom dialog for managing the circle selected in the activity-scoped CircleViewModel.
 * Observing selectedCircle fills the title, the name, the owner-only rows and the sharing switch,
 * and caches the item in selectedItem. The click handlers read that cached item to open child
 * dialogs (leave confirm, rename, delete member, invite code), open the VIP page, or send a
 * location-sharing edit. Until a non-null circle arrives, leave and invite do nothing, while
 * rename and sharing send empty strings.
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
import com.callara.location.ResourceIds
import com.callara.location.databinding.DialogCircleManagerBinding
import com.callara.location.manager.VipChecker
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.viewmodel.CircleViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CircleManagerDialog : BaseDialogFragment<DialogCircleManagerBinding>() {
    val viewModel: CircleViewModel by activityViewModels()
    /**
     * Set only by bindCircleInfo; the handlers read it for the current circle's id, name, members
     * and invite code.
     */
    var selectedItem: CircleList.Item? = null
    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is 92% of ScreenUtils.getScreenHeight(); for 2000 that gives 1840, truncated
            // toward zero.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            windowAnimations = ResourceIds.IntegerIds.dialogAnimation
        }
    }

    override fun initView() {
        observeSelectedCircle()
        bindClickListeners()
    }

    private fun observeSelectedCircle() {
        viewModel.selectedCircle.observe(this) { bindCircleInfo(it) }
    }

    /**
     * A null emission is ignored, so the dialog keeps showing the last non-null circle.
     */
    private fun bindCircleInfo(item: CircleList.Item?) {
        item?.let {
            selectedItem = item
            binding.tvCircleName.text = item.name
            binding.tvTitle.text = item.name
            // Ownership is decided by comparing cuid as text with the current uid; only the owner
            // sees the delete and rename rows.
            val isOwner = item.cuid.toString() == UserRepository.getUid()
            binding.clDelete.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding.clName.visibility = if (isOwner) View.VISIBLE else View.GONE
            // If the current user is not among the members, member is null and the switch shows as
            // off.
            val member = item.members.find { it.muid.toString() == UserRepository.getUid() }
            binding.sc.isSelected = member?.location_sharing == 1
        }
    }

    private fun bindClickListeners() {
        // Back is not debounced, unlike the other controls.
        binding.ivBack.setOnClickListener(View.OnClickListener(this::dismissDialog))
        binding.sc.setOnClickListener(DebouncedClickListener { toggleLocationSharing(it) })
        binding.clDelete.setOnClickListener(DebouncedClickListener { showDeleteMemberDialog(it) })
        binding.clAddMembers.setOnClickListener(DebouncedClickListener { showInviteDialog(it) })
        binding.tvLeave.setOnClickListener(DebouncedClickListener { showLeaveDialog(it) })
        binding.clName.setOnClickListener(DebouncedClickListener { showEditNameDialog(it) })
    }

    private fun showLeaveDialog(view: View) {
        selectedItem?.let {
            ClearChangeDialog.newInstance(
                getString(ResourceIds.TextIds.leaveCircleTitle),
                getString(ResourceIds.TextIds.leaveCircleMessage)
            ) { leaveCircle(it) }.showSafely(childFragmentManager, "GeneralTipsDialog")
        }
    }

    /**
     * The dialog closes only after the quitCircle call returns inside lifecycleScope.
     */
    private fun leaveCircle(item: CircleList.Item) {
        lifecycleScope.launch {
            viewModel.quitCircle(item.id.toString())
            dismissAllowingStateLoss()
        }
    }

    private fun showEditNameDialog(view: View) {
        // The first argument is true, and the current id and name are passed, or empty strings if
        // nothing is selected.
        val dialog = CreateCircleDialog.newInstance(
            true,
            selectedItem?.id?.toString() ?: "",
            selectedItem?.name ?: ""
        )
        dialog.showSafely(childFragmentManager, "CreateCircleDialog")
    }

    private fun dismissDialog(view: View) {
        dismissAllowingStateLoss()
    }

    private fun toggleLocationSharing(view: View) {
        // The switch is flipped before the request, and the new state picks the value: selected
        // true becomes false, so "0" is sent.
        binding.sc.isSelected = !binding.sc.isSelected
        lifecycleScope.launch {
            this@CircleManagerDialog.showLoadingDialog()
            viewModel.editCircle(
                selectedItem?.id?.toString() ?: "",
                "location_sharing",
                if (binding.sc.isSelected) "1" else "0"
            )
            // Keeps the loading dialog visible at least 200 ms after editCircle returns.
            delay(200)
            this@CircleManagerDialog.dismissLoadingDialog()
        }
    }

    private fun showDeleteMemberDialog(view: View) {
        DeleteMemberDialog().showSafely(childFragmentManager, "DeleteMemberDialog")
    }

    private fun showInviteDialog(view: View) {
        selectedItem?.let { circle ->
            // A full circle without VIP leads to the VIP page instead of the invite code
            var hitLimit = circle.members.size >= AppPreferences.getNoVipUserLimit().memberLimit
            // VipChecker receives the selected circle, not the user.
            if (VipChecker.instance.isVip(selectedItem).not() && hitLimit) {
                VipActivity.launch(context)
            } else {
                val dialog = InviteCodeDialog.newInstance(circle.invite_code)
                dialog.showSafely(childFragmentManager, InviteCodeDialog.TAG)
            }
        }
    }
}
