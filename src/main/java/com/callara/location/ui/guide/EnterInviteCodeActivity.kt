package com.callara.location.ui.guide

import analytics.Analytics
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import app.ui.base.BaseActivity
import com.callara.location.R
import com.callara.location.customControl.InviteCodeView
import com.callara.location.databinding.ActivityEnterInviteBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.CircleRepository
import com.callara.location.ui.MainActivity
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.shortToast
import com.callara.location.utils.kt.startActivity
import events.AnalyticsEvent
import kotlinx.coroutines.launch

class EnterInviteCodeActivity : BaseActivity<ActivityEnterInviteBinding>() {

    override fun initView() {

        adjustStatusView(binding.statusView, false)
        binding.ivBack.setOnClickListener { v: View? -> finish() }

        binding.tvCreateCircle.setOnClickListener {v: View? ->
            Analytics.getInstance(AppContextHolder.instance).logEvent("circle_create_click", AnalyticsEvent().bundle)
            // This screen stays on the stack, so Back from circle creation returns here.
            startActivity(this, CreateCircleActivity::class.java)
        }

        // Two events are logged per submit: the click here and the submit inside the coroutine.
        binding.continueButton.setOnClickListener(DebouncedClickListener { v ->
            Analytics.getInstance(AppContextHolder.instance).logEvent("circle_join_click", AnalyticsEvent().bundle)
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                Analytics.getInstance(AppContextHolder.instance).logEvent("guide_submit_code", AnalyticsEvent().bundle)
                val code = binding.inviteCodeView.value

                when (val response = CircleRepository.joinCircle(code)) {

                    is ApiResponse.Success -> {
                        shortToast(getString(R.string.circle_joined))
                        startActivity(this@EnterInviteCodeActivity, MainActivity::class.java)
                        // Clears every guide screen so Back from MainActivity leaves the app.
                        finishAffinity()
                    }

                    is ApiResponse.Error -> {
                        // An error with a null message shows no toast.
                        response.exception.message?.let {
                            shortToast(it)
                        }
                    }
                    else -> {
                        // Any other response type gets the generic message.
                        shortToast(getString(R.string.common_something_wrong))
                    }
                }
            }
        })

        binding.inviteCodeView.setTextColor(
            this.getColor(
                R.color.invite_code_text
            )
        )

        binding.inviteCodeView.setTextSize(24)

        binding.inviteCodeView.setCodeChangeListener(object :
            InviteCodeView.OnCodeChangeListener {
            override fun onCodeChanged(value: String) {
                // Only the length is logged, never the code itself.
                Log.e(className, "invite code length: ${value.length}")
                // Continue is enabled only when exactly 6 characters have been entered.
                binding.continueButton.isEnabled = value.length == 6
            }

        })

    }

}
