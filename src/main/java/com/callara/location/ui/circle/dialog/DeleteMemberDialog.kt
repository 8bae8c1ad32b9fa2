/*
 * Shows a bottom sheet listing the members of the circle held by the shared activity view model,
 * lets the user tick members, and removes the ticked ones after a confirmation dialog. Each change
 * of selectedCircle runs populateMembers, which records circleId and rebuilds the adapter list
 * with every member unticked. Taps on a row's select icon flip that member's flag in place. The
 * delete button gathers the ticked members and, on confirmation, asks the view model to remove
 * each one using the stored circleId.
 */
package com.callara.location.ui.circle.dialog

import app.adapter.MemberDeleteAdapter
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.ResourceIds
import com.callara.location.databinding.DialogDeleteMemberBinding
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.viewmodel.CircleViewModel
import kotlinx.coroutines.launch

class DeleteMemberDialog : BaseDialogFragment<DialogDeleteMemberBinding>() {
    private val adapter: MemberDeleteAdapter by lazy { MemberDeleteAdapter() }
    /**
     * Set by populateMembers and falls back to 0 when no circle is selected; deleteMembers sends
     * it as a string.
     */
    private var circleId: Int = 0
    /**
     * Scoped to the host activity, so this dialog reads the same selectedCircle as the screen that
     * opened it.
     */
    private val viewModel: CircleViewModel by activityViewModels()

    override fun initView() {
        initAdapter()
        // Every new emission rebuilds the list, so any ticks made so far are lost.
        viewModel.selectedCircle.observe(this) { selected ->
            populateMembers(selected)
        }
        initListeners()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(ResourceIds.ViewIds.iv_select)
        binding.rlvMember.adapter = adapter
    }

    private fun initListeners() {
        binding.tvDelete.setOnClickListener(DebouncedClickListener { onDeleteClick(it) })

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ResourceIds.ViewIds.iv_select) {
                // Flips the flag on the bean itself, then redraws only that row.
                adapter.data[position].isSelected = !adapter.data[position].isSelected
                adapter.notifyItemChanged(position)
            }
        }

        binding.tCancel.setOnClickListener { onCancelClick(it) }
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            val screenHeight = ScreenUtils.getScreenHeight()
            // For example, a 2000 px screen gives a 1840 px dialog; width -1 makes it span the
            // full screen width.
            val dialogHeight = (screenHeight * 0.92f).toInt()
            width = -1
            height = dialogHeight
            windowAnimations = ResourceIds.IntegerIds.bottom_dialog_anim
        }
    }

    private fun onDeleteClick(view: View) {
        // The list is taken at click time and captured by the confirmation callback, so ticks
        // changed afterwards are not included.
        val selectedMembers = adapter.data.filter { it.isSelected }
        if (selectedMembers.isNotEmpty()) {
            val messageDialog = ClearChangeDialog.newInstance(
                getString(ResourceIds.TextIds.delete_member_title),
                getString(ResourceIds.TextIds.delete_member_tips),
                yesCallback = {
                    deleteMembers(selectedMembers)
                }
            )
            messageDialog.showSafely(childFragmentManager, "GeneralTipsDialog")
        }
    }

    private fun deleteMembers(members: List<MemberDeleteAdapter.MemberBean>) {
        lifecycleScope.launch {

            // Removal calls run one after another in list order inside a single coroutine.
            members.forEach { member ->
                viewModel.kickCircle(circleId.toString(), member.id)
            }

        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun populateMembers(selectedCircle: CircleList.Item?) {
        circleId =  selectedCircle?.id ?: 0
        val members = mutableListOf<MemberDeleteAdapter.MemberBean>().apply {
            // Members whose muid matches UserRepository.getUid() are dropped, so the current user
            // is never offered for removal.
            val filteredMembers = selectedCircle?.members?.filter { it.muid.toString() != UserRepository.getUid() }.orEmpty()
            addAll(filteredMembers.map { member ->
                MemberDeleteAdapter.MemberBean(member.muid.toString(), member.first_name,  member.avatar, false)
            })
        }
        // The empty view is set only when no members remain after filtering.
        if (members.isEmpty()) {
            adapter.setEmptyView(ResourceIds.MipmapIds.layout_empty)
        }
        adapter.setList(members)
    }
}
