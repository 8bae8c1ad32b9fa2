/*
 * Shows a fixed-width permission tips dialog with two buttons. One runs the ok callback and the
 * other runs the no callback, and each then dismisses the dialog. newInstance stores both
 * callbacks in plain fields, and the arguments Bundle it attaches carries no values.
 */
package com.callara.location.ui.circle.dialog

import android.os.Bundle
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.databinding.DialogRequestPermissionTipsBinding
import com.callara.location.utils.DebouncedClickListener

class RequestPermissionTipsDialog : BaseDialogFragment<DialogRequestPermissionTipsBinding>() {


    /**
     * Both callbacks are nullable and are invoked with ?., so a dialog created without newInstance
     * still dismisses on either click.
     */
    private var okClickListener: (() -> Unit)? = null
    private var noClickListener: (() -> Unit)? = null


    companion object {

        fun newInstance(
            okClickListener: () -> Unit,
            noClickListener: () -> Unit
        ): RequestPermissionTipsDialog {
            val dialog = RequestPermissionTipsDialog()
            val args = Bundle()
            dialog.okClickListener = okClickListener
            dialog.noClickListener = noClickListener
            dialog.arguments = args
            return dialog
        }

    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            // Both cancel flags are turned off here, which leaves the two buttons in initView as
            // the dismissal paths this class sets up.
            cancelable = false
            canceledOnTouchOutside = false
            // Width is 85% of ScreenUtils.getScreenWidth(). For example, 1080 gives 918.
            width = ScreenUtils.getScreenWidth().times(0.85f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        // Each button goes through DebouncedClickListener's delegate, which invokes its callback
        // first and then dismisses with state loss allowed.
        binding.textView39.setOnClickListener(DebouncedClickListener(delegate = { view ->
            okClickListener?.invoke()
            dismissAllowingStateLoss()
        }))
        binding.textView40.setOnClickListener(DebouncedClickListener(delegate = { view ->
            noClickListener?.invoke()
            dismissAllowingStateLoss()
        }))
    }


}
