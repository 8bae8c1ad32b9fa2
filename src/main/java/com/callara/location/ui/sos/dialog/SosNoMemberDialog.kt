/*
 * Bottom dialog that, on a tap of the add area, sends the user either to the VIP page or to the
 * invite-code dialog for the currently selected circle. The click handler reads item, which is
 * filled by observing the selected circle from the shared view model. Until that observer has
 * delivered a circle, taps on the add area do nothing.
 */
package com.callara.location.ui.sos.dialog

import com.google.firebase.analytics.FirebaseAnalytics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.AppContextHolder
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.callara.location.R
import com.callara.location.databinding.DialogSosNoMemberBinding
import com.callara.location.manager.VipChecker
import com.callara.location.net.bean.location.CircleList
import com.callara.location.ui.circle.dialog.InviteCodeDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.viewmodel.CircleViewModel
import com.google.firebase.analytics.ParametersBuilder

class SosNoMemberDialog : BaseDialogFragment<DialogSosNoMemberBinding>() {

    /**
     * Scoped to the hosting activity, so the selected circle here is the same one the screen
     * behind the dialog is showing.
     */
    val circleViewModel: CircleViewModel by activityViewModels()

    /**
     * Latest selected circle, or null before the first emission; the add click is ignored while it
     * is null.
     */
    var item: CircleList.Item? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.BottomDialogAnimation
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        circleViewModel.selectedCircle.observe(this) {
            item = it
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.clAdd.setOnClickListener(DebouncedClickListener {
            if (item != null) {
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("add_members", ParametersBuilder().bundle)
                // For example, with a memberLimit of 5, a circle with 5 members gives true and one
                // with 4 gives false.
                val reachedLimit = item!!.members.size >= AppPreferences.getNoVipUserLimit().memberLimit
                // A full circle without VIP opens the VIP page instead of the invite dialog
                if (!VipChecker.instance.isVip(item!!) && reachedLimit) {
                    VipActivity.launch(context)
                } else {
                    // Shown through the child fragment manager, so the invite dialog belongs to
                    // this dialog rather than to the activity.
                    InviteCodeDialog.newInstance(item!!.invite_code).showSafely(childFragmentManager, InviteCodeDialog.TAG)
                }
            }
        })
    }


}
