package com.callara.location.ui.guide

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import app.ui.base.BaseActivity
import com.callara.location.R
import com.callara.location.databinding.ActivityCreatCircleBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.CircleRepository
import com.callara.location.ui.MainActivity
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.shortToast
import com.callara.location.utils.kt.startActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateCircleActivity : BaseActivity<ActivityCreatCircleBinding>() {

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, false)

        mBinding.etFn.requestFocus()

        // Enabled only when a name is present; the text watcher re-evaluates this after each edit.
        mBinding.continueButton.isEnabled = !mBinding.etFn.text.isNullOrEmpty()

        bindListeners()

    }

    private fun bindListeners() {

        // Hardware Enter arrives with a KeyEvent, while the soft keyboard's Done arrives with a
        // null event and IME_ACTION_DONE.
        mBinding.etFn.setOnEditorActionListener { v, actionId, event ->
            // For Enter key press (hardware/keyboard) or imeOptions 'actionDone'
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only key-down submits, so one Enter press sends one request; key-up falls
                // through and returns false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // treat as Done/Enter action
                    if (mBinding.etFn.text.isNullOrEmpty() == true) {
                        shortToast(getString(R.string.circle_name_required))
                    } else {
                        next(mBinding.etFn.text.toString())
                    }
                    return@setOnEditorActionListener true
                }
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                // soft keyboard Done pressed
                // Validate name before creating
                if (mBinding.etFn.text.isNullOrEmpty() == true) {
                    shortToast(getString(R.string.circle_name_required))
                } else {
                    next(mBinding.etFn.text.toString())
                }
                return@setOnEditorActionListener true
            }
            // Unhandled actions return false so the EditText keeps its default behaviour.
            false
        }

        // Skip link (creates default)
        mBinding.tvSkip.setOnClickListener(DebouncedClickListener { v: View? ->
            next(getString(R.string.default_circle_name))
        })


        mBinding.ivBack.setOnClickListener{v: View? ->
            finish()
        }

        //Add text watcher
        mBinding.etFn.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Enable Continue button only when the circle name is not empty
                mBinding.continueButton.isEnabled = !mBinding.etFn.text.isNullOrEmpty()
            }
        })


        // Continue button click
        mBinding.continueButton.setOnClickListener { v: View? ->
            next(mBinding.etFn.text.toString())
        }

    }


    private var createJob: Job? = null

    /**
     * While a request is active, further calls return it; otherwise a new request is launched in
     * lifecycleScope, which is cancelled if the activity is destroyed. Only the Skip link goes
     * through DebouncedClickListener.
     */
    fun next(circleName: String): Job = createJob?.takeIf { it.isActive } ?: lifecycleScope.launch {
        // Logged before the request, so it counts attempts, not created circles.
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("guide_create_circle", ParametersBuilder().bundle)
        when (val response = CircleRepository.addCircle(circleName)) {
            is ApiResponse.Success -> {
                startActivity(MainActivity::class.java)
                // finishAffinity clears the whole guide stack, so Back from MainActivity does not
                // return to onboarding.
                finishAffinity()
            }

            is ApiResponse.Error -> {
                // An error with a null message shows nothing, and non-success, non-error responses
                // are ignored.
                response.exception.message?.let {
                    shortToast(it)
                }
            }

            else -> {}
        }
    }.also { createJob = it }


}
