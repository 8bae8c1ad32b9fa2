/*
 * Shows a bottom-anchored sheet with take, choose and cancel options, and reports the choice
 * through the constructor callback before it closes.
 */
package com.callara.location.ui.mine.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.R
import com.callara.location.databinding.DialogMediaChoseBinding
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams

/**
 * itemClick gets true for taking a photo and false for choosing one. Cancel closes the sheet
 * without calling it.
 */
class MediaChoseDialog(
    val itemClick: (Boolean) -> Unit = {}

) : BaseDialogFragment<DialogMediaChoseBinding>() {

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.BottomDialogAnimation
            // 88% of the screen width, e.g. 1080 gives 950.
            width = (ScreenUtils.getScreenWidth() * 0.88f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener { this@MediaChoseDialog.dismissAllowingStateLoss() }
        binding.tvTake.setOnClickListener {
            // The callback runs first, then the sheet closes. dismissAllowingStateLoss also works
            // after the host's state has been saved.
            itemClick.invoke(true)
            this@MediaChoseDialog.dismissAllowingStateLoss()
        }
        binding.tvChoose.setOnClickListener {
            itemClick.invoke(false)
            this@MediaChoseDialog.dismissAllowingStateLoss()
        }
    }
}
