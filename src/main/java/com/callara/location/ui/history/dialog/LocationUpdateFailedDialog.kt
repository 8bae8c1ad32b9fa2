/*
 * A dismissible dialog that tells the user a location update failed; its single button closes it,
 * and so do the back key and a touch outside.
 */
package com.callara.location.ui.history.dialog

import android.os.Bundle
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.databinding.DialogLocationUpdateFailedBinding
import com.callara.location.utils.DebouncedClickListener

class LocationUpdateFailedDialog : BaseDialogFragment<DialogLocationUpdateFailedBinding>() {

    companion object {
        /**
         * The dialog needs no arguments, so the Bundle stays empty.
         */
        fun newInstance(): LocationUpdateFailedDialog {
            val args = Bundle()
            val dialog = LocationUpdateFailedDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            cancelable = true
            canceledOnTouchOutside = true
            // Width is 0.8 of the screen width, the same as the loading dialog. For 1080 that gives 864.
            width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        binding.tvIgot.setOnClickListener(DebouncedClickListener {
            dismissAllowingStateLoss()
        })
    }


}
