/*
 * Shows a centered dialog with a title, a message and one button, all taken from Bundle arguments
 * stored under the ARG_ keys. newInstance fills the Bundle and sets onConfirm, and initView reads
 * the keys back. Pressing the button runs onConfirm and then dismisses the dialog.
 */
package com.callara.location.ui.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.databinding.DialogRequestPermissionBinding

class RequestPermissionDialog : BaseDialogFragment<DialogRequestPermissionBinding>() {

    /**
     * Set by newInstance; when it is null, the button only dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    private fun handleConfirm(view: View) {
        // The callback is invoked before the dialog is dismissed.
        onConfirm?.invoke()
        dismissAllowingStateLoss()
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            // The width is 80% of the screen width, truncated: 1080 gives 864.
            width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun initView() {
        // The listener is attached before the texts are set, so the order of these lines does not
        // matter.
        binding.set.setOnClickListener(::handleConfirm)

        binding.title.text = arguments?.getString(ARG_TITLE)
        binding.content.text = arguments?.getString(ARG_MESSAGE)
        binding.set.text = arguments?.getString(ARG_BTN)
    }

    companion object {
        const val ARG_MESSAGE = "INTENT_ARGS_MESSAGE"
        const val ARG_TITLE = "INTENT_ARGS_TITLE"
        const val ARG_BTN = "INTENT_ARGS_BTN"

        /**
         * The parameters are ordered message, title, button, which differs from the order the text
         * views are filled in initView.
         */
        fun newInstance(
            message: String,
            title:String,
            btn:String,
            callback: (() -> Unit)
        ): RequestPermissionDialog {
            val bundle = Bundle().apply {
                putString(ARG_MESSAGE, message)
                putString(ARG_TITLE, title)
                putString(ARG_BTN, btn)
            }
            return RequestPermissionDialog().apply {
                onConfirm = callback
                arguments = bundle
            }
        }
    }

}
