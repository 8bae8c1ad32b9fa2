/*
 * Guide screen where the user joins a circle by invite code or goes on to create one. The code
 * view reports each edit, and Continue is enabled only at exactly CODE_LENGTH characters. Continue
 * sends the code through CircleRepository.joinCircle in a lifecycle-bound coroutine. On success it
 * replaces the whole task with MainActivity. On failure it shows a toast and keeps the user here
 * to retry.
 */
package com.callara.location.ui.guide

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.launch

class EnterInviteCodeActivity : BaseActivity<ActivityEnterInviteBinding>() {

    override fun initView() {

        setUpImmersionBar(mBinding.statusView, false)
        mBinding.ivBack.setOnClickListener { v: View? -> finish() }

        // This screen stays on the stack, so Back from circle creation returns here.
        mBinding.tvCreateCircle.setOnClickListener {v: View? ->
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("circle_create_click", ParametersBuilder().bundle)
            startActivity(CreateCircleActivity::class.java)
        }

        mBinding.continueButton.setOnClickListener(DebouncedClickListener { v ->
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("circle_join_click", ParametersBuilder().bundle)
            // lifecycleScope cancels this job if the activity is destroyed, so no toast or
            // navigation runs after that.
            lifecycleScope.launch {
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("guide_submit_code", ParametersBuilder().bundle)
                val code = mBinding.inviteCodeView.value

                when (val response = CircleRepository.joinCircle(code)) {

                    is ApiResponse.Success -> {
                        shortToast(getString(R.string.circle_joined))
                        startActivity(MainActivity::class.java)
                        // finishAffinity also closes the earlier guide screens in the task, so
                        // Back from MainActivity leaves the app instead of reopening the guide.
                        finishAffinity()
                    }

                    is ApiResponse.Error -> {
                        // An error whose exception has no message shows nothing.
                        response.exception.message?.let {
                            shortToast(it)
                        }
                    }
                    else -> {
                        shortToast(getString(R.string.common_something_wrong))
                    }
                }
            }
        })

        mBinding.inviteCodeView.setTextColor(
            this.getColor(
                R.color.invite_code_text
            )
        )

        mBinding.inviteCodeView.setTextSize(24)

        mBinding.inviteCodeView.setCodeChangeListener(object :
            InviteCodeView.OnCodeChangeListener {
            override fun onCodeChanged(value: String) {
                Log.e(className, "invite code length: ${value.length}")
                // Removing even one character disables Continue again, so only a full-length code
                // can be submitted.
                mBinding.continueButton.isEnabled = value.length == InviteCodeView.CODE_LENGTH
            }

        })

    }

}
