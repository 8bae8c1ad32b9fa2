/*
 * Shows one of two screens, picked by launch extras: a Google map that animates to a coordinate,
 * or a guide animation that plays once. Both paths end in showVipDialog, from the camera callback
 * or from the animation's end listener. showVipDialog does nothing unless the guide extra is true.
 * Confirming the VIP dialog saves a generated first name, then moves on to
 * EnterInviteCodeActivity. The companion start builds the intent whose extras initView reads.
 */
package com.callara.location.ui.guide

import android.animation.Animator
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.callara.location.R
import com.callara.location.databinding.ActivityLocationUserBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.mine.dialog.SettingsDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.ui.vip.dialog.VipDialog
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.shortToast
import com.callara.location.utils.kt.startActivity
import app.ui.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationUserActivity : BaseActivity<ActivityLocationUserBinding>() {

    companion object {
        const val LATITUDE_EXTRA = "INTENT_EXTRA_LATITIDE"
        const val LONGITUDE_EXTRA = "INTENT_EXTRA_LONGITUDE"
        const val PHONE_NUM_EXTRA = "INTENT_EXTRA_PHONENUM"
        const val NEED_EXTRA = "INTENT_EXTRA_NEED"
        const val GUIDE_EXTRA = "INTENT_EXTRA_GUIDE"

        // showMap 为 true 时显示地图定位，否则播放引导动画
        fun start(
            context: Context?,
            showMap: Boolean,
            latitude: Double?,
            longitude: Double?,
            phoneNum: String,
            isGuide: Boolean = true
        ) {
            // The nullable coordinates are stored as boxed Double values, possibly null.
            // getDoubleExtra in initMap then falls back to its default when a null was stored.
            val intent = Intent(context, LocationUserActivity::class.java).apply {
                putExtra(LATITUDE_EXTRA, latitude)
                putExtra(LONGITUDE_EXTRA, longitude)
                putExtra(PHONE_NUM_EXTRA, phoneNum)
                putExtra(NEED_EXTRA, showMap)
                putExtra(GUIDE_EXTRA, isGuide)
            }
            context?.startActivity(intent)
        }
    }

    private var isShowGuide: Boolean = true

    private fun initMap() {
        // If latitude or longitude is missing or null, the given defaults are used. For example,
        // start(ctx, true, null, null, "x") centres on 39.9, 116.3.
        val latitude = intent.getDoubleExtra(LATITUDE_EXTRA, 39.9)
        val longitude = intent.getDoubleExtra(LONGITUDE_EXTRA, 116.3)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // The map path hides the animation view, which playGuideAnimation shows.
        mBinding.lottieView.isVisible = false
        // The camera can only move once the map is ready, so the animation runs inside the async
        // callback.
        mapFragment.getMapAsync { map ->
            moveCameraTo(latitude, longitude, this, map)
        }
    }

    fun playGuideAnimation() {
        mBinding.lottieView.isVisible = true
        mBinding.lottieView.setAnimation(R.raw.guide_animation)
        // With a repeat count of 0 the animation plays once, so onAnimationEnd, and with it the
        // dialog, happens a single time.
        mBinding.lottieView.repeatCount = 0
        mBinding.lottieView.playAnimation()
        mBinding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                showVipDialog()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * Shows the loading dialog, waits for the profile update with an empty last name and avatar,
     * then dismisses the dialog. On success it opens the invite-code screen and closes this one.
     * On error it toasts the exception message, if there is one. Loading is ignored.
     */
    private fun submitFirstName(firstName: String) = lifecycleScope.launch {
        showLoadingDialog()
        val result = UserRepository.profileModify(
            firstName = firstName,
            lastName = "",
            avatar = "",
            showToast = false
        )
        dismissLoadingDialog()
        when (result) {
            is ApiResponse.Success -> {
                startActivity(EnterInviteCodeActivity::class.java)
                finish()
            }

            is ApiResponse.Error -> {
                result.exception.message?.let {
                    shortToast(it)
                }
            }

            ApiResponse.Loading -> {}
        }
    }

    /**
     * isShowGuide is assigned in initView, before the animation-end or camera callbacks that call
     * this method run. The one-second delay happens inside lifecycleScope, so it is cancelled if
     * the activity is destroyed.
     */
    private fun showVipDialog() = lifecycleScope.launch {
        if (!isShowGuide) return@launch
        delay(1000)
        VipDialog.newInstance(intent.getStringExtra(PHONE_NUM_EXTRA)) {
            // The name uses the last four characters of the uid. For example, uid "98761234" gives
            // "User_1234". A shorter uid is used whole.
            submitFirstName("User_${UserRepository.getUid().takeLast(4)}")
        }.showSafely(supportFragmentManager, "VipDialog")
    }

    override fun initView() {
        hideSystemBars()
        setUpImmersionBar(
            statusView = mBinding.statusView,
            lightForStatusBar = true,
            color = R.color.statusBarColor
        )
        // When the extra is absent, it defaults to true, so the map is shown.
        if (intent.getBooleanExtra(NEED_EXTRA, true)) {
            initMap()
        } else {
            playGuideAnimation()
        }
        isShowGuide = intent.getBooleanExtra(GUIDE_EXTRA, true)
        // The top bar with back, VIP and settings buttons is visible only outside guide mode.
        mBinding.clTop.isVisible = !isShowGuide
        bindClickListeners()
    }

    // 添加点击监听器设置方法
    private fun bindClickListeners() {
        // 返回按钮点击事件 - 自动防抖
        mBinding.ivBack.setOnClickListener(DebouncedClickListener {
            finish()
        })

        // VIP按钮点击事件 - 自动防抖
        mBinding.ivVip.setOnClickListener(DebouncedClickListener {
            VipActivity.launch(this)
        })

        // 设置按钮点击事件 - 自动防抖
        mBinding.ivSet.setOnClickListener(DebouncedClickListener {
            val dialog = SettingsDialog()
            dialog.showSafely(supportFragmentManager, "SettingsDialog")
        })
    }

    /**
     * Runs after the three-second pan in moveCameraTo. On finish it zooms in to 15 over 500 ms,
     * drops a marker at the target and requests the VIP dialog. onCancel is empty, so an
     * interrupted pan leaves no marker and shows no dialog.
     */
    private class MapCameraCallback(
        private val map: GoogleMap,
        private val latLng: LatLng,
        private val activity: LocationUserActivity
    ) : GoogleMap.CancelableCallback {
        override fun onFinish() {
            map.animateCamera(CameraUpdateFactory.zoomTo(15f), 500, null)
            map.addMarker(MarkerOptions().position(latLng).title("目标位置"))
            activity.showVipDialog()
        }

        override fun onCancel() {
        }
    }

    private fun moveCameraTo(
        latitude: Double,
        longitude: Double,
        activity: LocationUserActivity,
        map: GoogleMap
    ) {
        // 添加红绿交通线
        map.isTrafficEnabled = true
        val latLng = LatLng(latitude, longitude)
        // First pans to the target at zoom 10 over 3000 ms. The callback then does the closer
        // zoom, so the move happens in two stages.
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 10f),
            3000,
            MapCameraCallback(map, latLng, activity)
        )
    }


}
