/*
 * Splash screen that logs the device in, plays a loading animation, may show a splash interstitial
 * ad, then opens the next screen based on the login result. onCreate starts deviceLogin, which
 * stores a Deferred state code in statusDeferred. It then starts ten-second progress and slider
 * animations and asks for ad consent. The consent and ad callbacks, or the ad timeout, end in
 * next(). next() awaits that state, routes through routeByStatus and finishes this activity.
 */
package com.callara.location.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.aichatbot.mateai.net.base.requestAsResult
import com.callara.location.R
import com.callara.location.ad.ConsentManager
import com.callara.location.ad.SplashInterAdManager
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.guide.EnterInviteCodeActivity
import com.callara.location.ui.mine.activity.ChooseLanguageActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.LocaleHelper
import com.callara.location.utils.kt.dp2px
import com.callara.location.utils.kt.screenWidth
import com.callara.location.utils.kt.shortToast
import com.callara.location.utils.kt.startActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import me.jessyan.autosize.internal.CancelAdapt
import com.callara.location.databinding.ActivitySplashBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import app.AppContextHolder
import app.network.ApiClient

/**
 * Implements CancelAdapt so the AndroidAutoSize library leaves this screen's dimensions unscaled.
 */
class WelcomeActivity : BaseActivity<ActivitySplashBinding>(), CancelAdapt {
    companion object {
        const val TAG = "WelcomeActivity"
    }

    private var slideImage: ImageView? = null
    /**
     * Written by deviceLogin and awaited by next(). If it were still null, next() would route with
     * a null state, which falls to the default language screen.
     */
    private var statusDeferred: Deferred<Int>? = null
    /**
     * State codes produced by deviceLogin and matched in routeByStatus: 1 no name, 2 has circle, 3
     * no circle, 4 login failed.
     */
    val STATE_NO_NAME = 1

    val STATE_HAS_CIRCLE = 2

    // 没有有效圈子
    val STATE_NO_CIRCLE = 3

    // 登录失败
    val STATE_LOGIN_FAILED = 4



    /**
     * Wraps the base context so this screen uses the locale chosen through LocaleHelper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    /**
     * On API 30 and later the insets controller hides both bars, and a swipe shows them only
     * briefly. Older versions get the same immersive full-screen effect through deprecated UI
     * flags.
     */
    override fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }


    /**
     * The async result is the state code. For example, a successful login with a non-empty
     * first_name whose circle request fails yields STATE_NO_CIRCLE (3), not a login failure.
     */
    fun deviceLogin() = lifecycleScope.launch {
        statusDeferred = async {
            //登录
            val bodyMap = BodyMap()
            bodyMap.putSign()
            val result = requestAsResult {
                ApiClient.locatorApi.deviceLogin(bodyMap)
            }
            if (result is ApiResponse.Success) {
                val accessBean = result.content

                // The user is saved before the VIP refresh and the circle request, which run only
                // after a successful login.
                AppPreferences.setUserBean(accessBean)
                UserRepository.refreshUserVip()
                if (accessBean.first_name.isNullOrEmpty()) {
                    STATE_NO_NAME
                } else {
                    // A failed circle request is treated the same as an empty list.
                    val circleList = CircleRepository.getMyCircles()
                    if (circleList is ApiResponse.Success) {
                        if (circleList.content.list.isEmpty()) {
                            STATE_NO_CIRCLE
                        } else {
                            STATE_HAS_CIRCLE
                        }
                    } else {
                        STATE_NO_CIRCLE
                    }
                }
            } else {
                STATE_LOGIN_FAILED
            }

        }
    }

    private var progressBar: ProgressBar? = null
    /**
     * Shared by both animations and by the ad-load timeout, so a missing ad waits at most as long
     * as the progress bar runs.
     */
    val animDuration = 10_000L


    private var progressAnimator: ObjectAnimator? = null
    private var slideAnimator: ObjectAnimator? = null


    private fun startLoadingAnimation() {
        // With consent the ad is loaded. Without it, routing goes straight to next(), which still
        // waits for the login result.
        ConsentManager.requestConsent(this) {
            if (it) {
                loadAdWithTimeout()
            } else {
                next()
            }
        }

        //进度条
        progressBar = findViewById<ProgressBar?>(R.id.progress_bar)?.apply {
            visibility = android.view.View.VISIBLE
        }
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            duration = animDuration
        }


        //滑块
        slideImage = findViewById<ImageView?>(R.id.iv_slider)
        // Slider travel is the screen width minus 154 dp. If dp2px(154) gives 404 on a
        // 1080-pixel-wide screen, the slider moves 676 px.
        val distance = (screenWidth- dp2px(154))
        slideAnimator = ObjectAnimator.ofFloat(slideImage, "translationX", 0f, distance.toFloat()).apply {
            duration = animDuration
        }


        progressAnimator?.start()
        slideAnimator?.start()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_welcome)

        hideSystemBars()

        // Called before startLoadingAnimation so statusDeferred already exists when a consent or
        // ad callback reaches next().
        deviceLogin()//登录

        startLoadingAnimation()

        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("app_launch", ParametersBuilder().bundle)
    }

    override fun initView() {
    }

    /**
     * Stops only the animators that are still running, so they do not keep driving views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 安全释放动画资源
        progressAnimator?.takeIf { it.isRunning }?.cancel()
        slideAnimator?.takeIf { it.isRunning }?.cancel()
    }

    /**
     * The ad callback completes adLoadedDeferred, which ends the wait. If no callback arrives
     * within animDuration, withTimeoutOrNull returns null and the screen moves on through next().
     */
    private fun loadAdWithTimeout() = lifecycleScope.launch {
        val adLoadedDeferred = CompletableDeferred<Unit>()
        SplashInterAdManager.loadAd(this@WelcomeActivity) {
            adLoadedDeferred.complete(Unit)
            handleAdResult(it)
        }

        val isTimeout = withTimeoutOrNull(animDuration) {
            adLoadedDeferred.await()
        } == null
        if (isTimeout) {
            Log.e("AdConfig", "loadAdWithTimeout")
            next()
        }
    }

    /**
     * Suspends until login finishes, so even after an ad the next screen depends on the login
     * state.
     */
    fun next() = lifecycleScope.launch {
        val state = statusDeferred?.await()
        Log.d("AdConfig", "当前用户状态：$state")
        routeByStatus(state)
    }

    /**
     * Every branch, including the null and unknown cases, opens one screen and then finish()
     * closes the splash.
     */
    private fun routeByStatus(state: Int?) = when (state) {
        STATE_NO_NAME -> ChooseLanguageActivity.start(this@WelcomeActivity, true)
        STATE_HAS_CIRCLE -> startActivity(MainActivity::class.java)
        STATE_NO_CIRCLE -> startActivity(EnterInviteCodeActivity::class.java)
        STATE_LOGIN_FAILED -> {
            shortToast(getString(R.string.login_failed))
            ChooseLanguageActivity.start(this@WelcomeActivity, true)
        }
        else -> ChooseLanguageActivity.start(this@WelcomeActivity, true)
    }.also {
        finish()
    }

    private fun handleAdResult(success: Boolean) {
        // Ignores the result if an ad is already on screen or this activity is finishing or
        // destroyed.
        if (SplashInterAdManager.isShowing || isFinishing || isDestroyed) return

        if (success) {
            // Stops and hides the loading UI before the ad appears. next() then runs from showAd's
            // callback.
            progressAnimator?.cancel()
            slideAnimator?.cancel()
            progressBar?.visibility = View.GONE
            slideImage?.visibility = View.GONE

            SplashInterAdManager.showAd(this) {
                next()
            }
        } else {
            next()
        }
    }
}
