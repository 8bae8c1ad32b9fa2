/*
 * A bottom-anchored settings dialog that shows the stored user's name, avatar, id and app version,
 * plus the name of the circle selected in a view model shared with the host activity. Each row
 * opens another screen or child dialog. initView wires everything once: it logs an analytics
 * event, starts observing the selected circle, fills the user fields, binds the click handlers,
 * shows or hides the notification row and requests a native ad. A UserInfoChangedEvent received in
 * onEvent refills the user fields. Account deletion goes through a confirm dialog into logoff,
 * which on success resets the stored user, VIP and phone data and returns to the welcome screen.
 */
package com.callara.location.ui.mine.dialog

import app.constants.AppLinks
import android.Manifest
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.callara.location.R
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogSettingBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.bean.login.AccessBean
import com.callara.location.net.bean.user.UserVipBean
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.WelcomeActivity
import com.callara.location.ui.circle.dialog.CircleManagerDialog
import com.callara.location.ui.common.WebActivity
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.ui.common.dialog.RequestPermissionDialog
import com.callara.location.ui.mine.activity.ChooseLanguageActivity
import com.callara.location.ui.mine.activity.TutorialTitleActivity
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppFeedbackHelper
import com.callara.location.utils.BitmapUtils
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.PackageSignatureHelper
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.kt.dp2px
import com.callara.location.utils.kt.shortToast
import com.callara.location.utils.kt.startActivity
import com.callara.location.viewmodel.CircleViewModel
import event.UserInfoChangedEvent
import kotlinx.coroutines.launch

/**
 * 设置页
 */
class SettingsDialog : BaseDialogFragment<DialogSettingBinding>() {

    /**
     * activityViewModels scopes this instance to the host activity, so a circle selected elsewhere
     * in that activity shows up here.
     */
    val circleViewModel: CircleViewModel by activityViewModels()

    /**
     * Window parameters for the base dialog: full screen width, anchored to the bottom edge, with
     * the horizontal animation style.
     */
    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is 92% of the screen height, e.g. 2000 gives 1840.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            windowAnimations = R.style.DialogHorizontalAnimation
        }
    }

    /**
     * The notification row is visible only on Android 13 or later while POST_NOTIFICATIONS is not
     * granted. Earlier versions have no runtime notification permission, so the row stays hidden
     * there.
     */
    override fun initView() {
        Firebase.analytics.logEvent("setting_page") {}
        observeCurrentCircle()
        updateUserInfo()
        bindClickListeners()

        // 检查通知权限，若未开启则显示通知按钮
        binding.clNotification.isVisible =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)

        // 获取原生广告
        loadNativeAd()

    }

    /**
     * Events of any type reach this method, but only UserInfoChangedEvent is acted on and all
     * others are ignored.
     */
    override fun onEvent(event: Any?) {
        if (event is UserInfoChangedEvent) {
            // 更新用户信息
            updateUserInfo()
        }
    }

    private fun observeCurrentCircle() {
        // The observer is bound to the dialog's lifecycle, so it gets the current selection once
        // the dialog is started and stops receiving updates after it is destroyed.
        circleViewModel.selectedCircle.observe(this, ::showCircleName)
    }

    private fun showCircleName(item: CircleList.Item?) {
        // A null selection clears the circle name text.
        binding.tvCircleName.text = item?.name
    }

    private fun requestNotificationPermission() {
        // Below Android 13 nothing is requested, which matches the row being hidden there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                .callback { isAllGranted, granted, deniedForever, denied ->
                    onPermissionResult(isAllGranted, granted, deniedForever, denied)
                }
                .request()
        }
    }


    private fun onPermissionResult(
        isAllGranted: Boolean,
        granted: List<String?>,
        deniedForever: List<String?>,
        denied: List<String?>
    ) {
        // Only the overall flag is checked, and only one permission is requested. Any denial,
        // whether ordinary or permanent, opens the explanation dialog, and its button leads to the
        // system settings page for the app.
        if (!isAllGranted) {
            // 权限未全部授予时弹出提示
            RequestPermissionDialog.newInstance(
                title = getString(R.string.notification_permission_title),
                btn = "Allow Notifications",
                message = getString(R.string.notification_permission_reason),
                callback = { openAppSettings() }
            ).showSafely(childFragmentManager, "notification")
        }
    }

    private fun openAppSettings() {
        AppFeedbackHelper.openAppSettings(activity)
    }

    private fun bindClickListeners() {
        binding.apply {
            // Every row except the back arrow goes through DebouncedClickListener, with the
            // handler passed as delegate. The back arrow dismisses the dialog directly.
            clQuestion.setOnClickListener(DebouncedClickListener(delegate = ::openTutorial))
            ivBack.setOnClickListener { onDismissClick(it) }
            clMine.setOnClickListener(DebouncedClickListener(delegate = ::showUserManagerDialog))
            clManagement.setOnClickListener(DebouncedClickListener(delegate = ::showCircleManagerDialog))
            clFeedback.setOnClickListener(DebouncedClickListener(delegate = ::sendFeedbackEmail))
            clpp.setOnClickListener(DebouncedClickListener(delegate = ::openPrivacyPolicy))
            clTou.setOnClickListener(DebouncedClickListener(delegate = { openUserAgreement(it) }))
            clDelete.setOnClickListener(DebouncedClickListener(delegate = { showDeleteConfirm(it) }))
            clVip.setOnClickListener(DebouncedClickListener(delegate = ::openVip))
            clLanguage.setOnClickListener(DebouncedClickListener(delegate = ::openLanguageChooser))
            clRate.setOnClickListener(DebouncedClickListener(delegate = ::showRatingDialog))
            // 添加点击事件
            clNotification.setOnClickListener(DebouncedClickListener(delegate = ::onNotificationClick))
        }

    }

    private fun openUserAgreement(view: View) {
        // The URL from the stored config bean takes priority, and AppLinks is used only when the
        // bean or its field is null. An empty string would be passed on unchanged.
        WebActivity.start(
            context,
            getString(R.string.user_agreement),
            AppPreferences.getConfigAnalyseBean()?.userAgreement
                ?: AppLinks.userAgreementUrl
        )
    }

    private fun showDeleteConfirm(view: View) {
        // logoff runs only from the yes callback, so cancelling leaves the account untouched.
        ClearChangeDialog.newInstance(
            getString(R.string.delete_account_title),
            getString(R.string.delete_account_content),
            getString(R.string.delete_account_confirm),
            getString(R.string.delete_account_cancel),
            yesCallback = { logoff() }
        ).showSafely(childFragmentManager, "GeneralTipsDialog")
    }

    private fun openVip(view: View) {
        // The analytics event is logged after the VIP screen is launched. The scene parameter
        // records that the user arrived through this button.
        VipActivity.launch(context)
        Firebase.analytics.logEvent("visit_vip_page") {
            param("scene", "from_vip_button")
        }
    }

    private fun openLanguageChooser(view: View) {
        // The interstitial for the settings position is requested first. The language screen then
        // starts in the same call without waiting for the ad.
        AdInterstitialManager.instance.showAdForPosition(activity, AdPositionType.SETTING_INTERSTITIAL)
        ChooseLanguageActivity.start(context)
    }

    private fun showRatingDialog(view: View) {
        RatingDialog().showSafely(childFragmentManager, "RatingDialog")
    }

    private fun onNotificationClick(view: View) {
        // 点击通知按钮时请求通知权限
        requestNotificationPermission()
    }

    private fun openTutorial(view: View) {
        startActivity<TutorialTitleActivity>()
    }

    private fun onDismissClick(view: View) {
        // Allowing state loss lets the dismissal go through even after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    private fun showUserManagerDialog(view: View) {
        UserManagerDialog().showSafely(childFragmentManager, "UserManagerDialog")
    }

    private fun showCircleManagerDialog(view: View) {
        CircleManagerDialog().showSafely(childFragmentManager, "CircleManagerDialog")
    }

    private fun sendFeedbackEmail(view: View) {
        // A fixed fallback address is used when the config bean or its feedbackEmail is null.
        AppFeedbackHelper.sendEmail(
            activity,
            AppPreferences.getConfigAnalyseBean()?.feedbackEmail ?: "feedback@support.example"
        )
    }

    private fun openPrivacyPolicy(view: View) {
        WebActivity.start(
            context,
            getString(R.string.privacy_policy),
            AppPreferences.getConfigAnalyseBean()?.privacyPolicy
                ?: AppLinks.privacyPolicyUrl
        )
    }


    private fun loadNativeAd() {
        // The ad arrives through showCallback, possibly after this dialog's view is gone.
        // showNativeAd handles that case.
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.SETTING_B_NATIVE,
            AdUnitConfig.adUnitId15,
            showCallback = { nativeAd ->
                showNativeAd(nativeAd)
            })
    }


    private fun showNativeAd(nativeAd: NativeAd) {
        // The fragment must be attached and the view binding must exist before the template is
        // touched. If either is missing, the ad is kept in NativeAdManager.nativeAd instead of
        // being discarded.
        if (isAdded && _binding != null) {
            binding.myTemplate.isVisible = true
            binding.myTemplate.setNativeAd(nativeAd)
        } else {
            // 如果不满足显示广告的条件，则缓存广告
            NativeAdManager.nativeAd = nativeAd
        }
    }

    /**
     * Public, and called from initView and from onEvent. It reads AppPreferences and
     * UserRepository again on each call, so it always reflects the latest stored values.
     */
    fun updateUserInfo() {
        val bean = AppPreferences.getUserBean()
        val name: String? = bean?.first_name
        binding.tvUserName.text = name
        val url = bean?.avatar
        if (url.isNullOrEmpty()) {
            // 无头像时按 uid 末位生成字母头像
            val color: Int = UserRepository.getUid().lastOrNull().toString().toIntOrNull() ?: 0
            binding.tvUserAvtar.setImageBitmap(
                BitmapUtils.createAvatarBitmap(
                    name?.firstOrNull()?.toString(),
                    color,
                    dp2px(48), dp2px(48)
                )
            )
        } else {
            // Glide is bound to the context, and the image loads asynchronously into the same view
            // that would otherwise hold the generated bitmap.
            Glide.with(requireContext()).load(url).into(binding.tvUserAvtar)
        }
        binding.tvid.text =
            getString(R.string.user_id_format, UserRepository.getUid())
        // The version name is read from the package manager through the helper, using this app's
        // own package name.
        binding.tvVersion.text = getString(
            R.string.version_format,
            PackageSignatureHelper.getVersionName(requireContext(), context?.packageName)
        )
    }

    fun logoff() {
        // The coroutine runs in the dialog's lifecycleScope, so destroying the dialog mid-request
        // cancels it and none of the later steps run. The loading dialog is dismissed before
        // branching, so it is hidden for every returned response.
        lifecycleScope.launch {
            showLoadingDialog()
            val response = UserRepository.logoff()
            dismissLoadingDialog()
            when (response) {
                is ApiResponse.Success -> {
                    // The toast is shown first, while this dialog is still attached, and only then
                    // is the activity stack finished.
                    shortToast(getString(R.string.logoff_success))
                    // 刷新登录状态
                    AppPreferences.setUserBean(
                        AccessBean(
                            uid = "",
                            user_type = 1,
                            user_status = 1,
                            first_name = "",
                            last_name = "",
                            avatar = ""
                        )
                    )
                    // VIP state is reset to level 0 with an empty expire time.
                    UserRepository.updateVip(
                        UserVipBean(
                            UserVipBean.VipInfo(
                                expire_time = "", vip_level = 0
                            )
                        )
                    )
                    // The saved phone number is cleared to an empty string.
                    AppPreferences.setPhoneNumber("")
                    // 然后回到欢迎页
                    startActivity<WelcomeActivity>()
                    // WelcomeActivity is started before finishAffinity closes this activity and
                    // every activity below it with the same affinity in the task.
                    activity?.finishAffinity()
                }
                is ApiResponse.Error -> {
                    // A failure shows its exception message only when that message is non-null.
                    // Any other response type is ignored, and the stored data stays as it was.
                    response.exception.message?.let { shortToast(it) }
                }
                else -> {}
            }
        }

    }
}
