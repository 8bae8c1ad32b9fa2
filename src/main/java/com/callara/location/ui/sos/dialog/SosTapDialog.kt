/*
 * Bottom dialog that sends an SOS for one circle when its tap area is pressed, and plays an
 * animation as feedback. newInstance puts the circle id in the arguments. A tap shows the
 * animation view, attaches a single listener and starts playback. The listener's start callback
 * launches the zone trigger with that id, and its end callback hides the view and shows a "sent"
 * toast. The warning icon opens a tips dialog on top.
 */
package com.callara.location.ui.sos.dialog

import app.constants.ZoneEvents
import android.animation.Animator
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.callara.location.R
import com.callara.location.databinding.DialogSosTapBinding
import com.callara.location.net.respository.CircleRepository
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.shortToast
import kotlinx.coroutines.launch

class SosTapDialog : BaseDialogFragment<DialogSosTapBinding>() {

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.BottomDialogAnimation
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.ivWarn.setOnClickListener {
            SosTipsDialog().showSafely(childFragmentManager, "SosTipsDialog")
        }

        // Debounced so that quick double taps do not start several plays, since each play start
        // sends its own SOS.
        binding.clTap.setOnClickListener(DebouncedClickListener {
            binding.popAnim.isVisible = true
            // One repeat after the first run, so the end callback and its toast come only after
            // both passes.
            binding.popAnim.repeatCount = 1
            // One listener, added before the play whose start sends the SOS.
            binding.popAnim.removeAllAnimatorListeners()
            binding.popAnim.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // The SOS is sent as soon as the animation starts
                    lifecycleScope.launch {
                        // Runs in the dialog's lifecycle scope, so closing the dialog cancels an
                        // unfinished trigger. The id is sent as a decimal string, so 42 becomes
                        // "42", and a missing key gives "0".
                        CircleRepository.triggerZone(ZoneEvents.sosEvent, arguments?.getInt(circleIdArgKey, 0).toString())
                    }
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Runs when the animation ends, whether or not the trigger coroutine has
                    // finished or succeeded.
                    binding.popAnim.isGone = true
                    getString(R.string.sos_sent).shortToast()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
            binding.popAnim.playAnimation()
        })
    }

    companion object {
        /**
         * Key written by newInstance and read back when the SOS is triggered.
         */
        const val circleIdArgKey = "INTENT_ARGS_CIRCLE_ID"

        fun newInstance(circleId: Int): SosTapDialog {
            val params = Bundle()
            params.putInt(circleIdArgKey, circleId)
            return SosTapDialog().apply {
                arguments = params
            }
        }

    }
}
