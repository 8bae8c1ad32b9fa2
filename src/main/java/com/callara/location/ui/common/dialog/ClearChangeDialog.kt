/*
 * Shows a centered two-button confirmation dialog whose title, message and button labels arrive as
 * Bundle arguments. newInstance stores those strings in the arguments and sets the callback field,
 * and initView reads the same keys back and wires both buttons. Only the positive button runs the
 * callback, and both buttons dismiss the dialog.
 */
package com.callara.location.ui.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.databinding.DialogClearYourChangeBinding

class ClearChangeDialog : BaseDialogFragment<DialogClearYourChangeBinding>() {

    /**
     * Assigned by newInstance; if it is null, the positive button still dismisses without doing
     * anything else.
     */
    var yesCallback: (() -> Unit)? = null

    private fun handleYesClick(view: View) {
        // The callback runs before the dismiss call.
        yesCallback?.invoke()
        // The state-loss variant lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.CENTER
            // The width is 80% of the screen width, truncated toward zero.
            width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {

        // The keys must match the ones newInstance writes; a missing argument leaves the text
        // null.
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvMessage.text = arguments?.getString("message")
        binding.tvno.text = arguments?.getString("nvs")
        binding.tvYes.text = arguments?.getString("pos")

        binding.tvno.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvYes.setOnClickListener(::handleYesClick)
    }

    companion object {

        /**
         * Only the button labels have defaults, "Yes" and "No".
         */
        fun newInstance(
            title: String,
            message: String,
            pos: String = "Yes",
            nvs: String = "No",
            yesCallback: (() -> Unit)
        ): ClearChangeDialog {
            val bundle = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("pos", pos)
                putString("nvs", nvs)
            }
            return ClearChangeDialog().apply {
                this.yesCallback = yesCallback
                arguments = bundle
            }

        }
    }

}
