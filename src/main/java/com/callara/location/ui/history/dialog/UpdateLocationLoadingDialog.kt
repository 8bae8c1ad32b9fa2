/*
 * A loading dialog that a touch outside cannot close. After 20 seconds it closes itself and then
 * runs the callback given to newInstance.
 */
package com.callara.location.ui.history.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.databinding.DialogUpdateLocationLoadingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateLocationLoadingDialog : BaseDialogFragment<DialogUpdateLocationLoadingBinding>() {
    /**
     * Kept in a field instead of the arguments Bundle, so only the instance built by newInstance
     * holds it.
     */
    private var onFinished: (()-> Unit)? = null
    companion object {
        fun newInstance(onFinished: (() -> Unit)?): UpdateLocationLoadingDialog {
            val args = Bundle()
            val dialog = UpdateLocationLoadingDialog()
            dialog.onFinished = onFinished
            dialog.arguments = args
            return dialog
        }
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            canceledOnTouchOutside = false
            width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        // The coroutine runs in the fragment's lifecycleScope, so if the fragment is destroyed
        // before the 20 seconds pass, the wait is cancelled and onFinished is not called.
        lifecycleScope.launch {
            delay(20_000)
            dismissAllowingStateLoss()
            // Runs after the dismiss call, so the callback runs once the dialog is already
            // closing.
            onFinished?.invoke()
        }
    }


}
