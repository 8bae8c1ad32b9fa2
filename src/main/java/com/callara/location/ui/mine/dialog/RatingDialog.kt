/*
 * Shows a star-rating dialog whose submit button stays disabled until the rating bar reports its
 * first change. That change hides the tip text and image and enables submitting. On submit, the
 * current rating chooses between the app-rating flow and a feedback email, and the dialog then
 * closes.
 */
package com.callara.location.ui.mine.dialog

import app.constants.AppLinks
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.callara.location.databinding.DialogRatingBinding
import com.callara.location.utils.AppFeedbackHelper
import com.callara.location.utils.AppPreferences

class RatingDialog : BaseDialogFragment<DialogRatingBinding>() {

    override fun initView() {
        // Starts disabled so the dialog cannot be submitted before any rating change.
        binding.tvRate.isEnabled = false
        binding.rb.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            applyRatingState(ratingBar, rating, fromUser)
        }
        binding.tvRate.setOnClickListener {
            submitRating(it)
        }
    }

    override fun getDialogParams(): BaseDialogFragment.DialogParams {
        return BaseDialogFragment.DialogParams().apply {
            // Width is 80% of the screen width, and height follows the content.
            width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The arguments are ignored, so any rating change enables the button, whatever its value or
     * source.
     */
    private fun applyRatingState(
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean,
    ) {
        binding.tvTips.visibility = View.GONE
        binding.ivTips.visibility = View.GONE
        binding.tvRate.isEnabled = true
    }

    /**
     * 点击提交评分按钮。 <br></br>
     * 4分及以上时进行应用评分。 <br></br>
     * 低于4分时向反馈邮箱发送用户反馈。 <br></br>
     */
    private fun submitRating(view: View) {
        // For example, 4.0 goes to app rating, while 3.5 goes to feedback.
        if (binding.rb.rating >= 4f) {
            AppFeedbackHelper.rateApp(requireActivity())
        } else {
            // Uses the configured feedback address, or AppLinks.feedbackEmail when the config or
            // its field is null.
            AppFeedbackHelper.sendFeedback(
                activity,
                AppPreferences.getConfigAnalyseBean()?.feedbackEmail ?: AppLinks.feedbackEmail
            )
        }
        // The state-loss variant does not throw if the host's state is already saved.
        dismissAllowingStateLoss()
    }
}
