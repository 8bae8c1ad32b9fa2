/*
 * Collects a phone number, typed or picked from contacts, along with a country code chosen in a
 * dialog, and sends the user onward. Continue is enabled once the field holds at least seven
 * characters. Clicking it logs an analytics event, then either opens the VIP page for non-VIP
 * users or runs an IP location lookup in a coroutine. The lookup stores the number and starts
 * LocationUserActivity with coordinates or a failure flag, then closes this screen. A native ad is
 * loaded at setup and is shown in a template view only once it arrives.
 */
package com.callara.location.ui.number_location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import app.ui.base.BaseActivity
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.callara.location.ResourceIds
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.ActivityFindLocationBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ShowCountryCodeDialog
import com.callara.location.ui.guide.LocationUserActivity
import com.callara.location.ui.mine.dialog.SettingsDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import kotlinx.coroutines.launch

class NumberLocatorActivity : BaseActivity<ActivityFindLocationBinding>() {
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onContactPicked(result)
    }

    companion object {
         /**
          * With a null context, nothing is started and no error is raised.
          */
         fun start(context: Context?) {
            val starter = Intent(context, NumberLocatorActivity::class.java)
            context?.startActivity(starter)
        }
    }

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, true, ResourceIds.ColorIds.statusBarColor)
        setupListeners()
        loadNativeAd()
    }


    /**
     * Runs in lifecycleScope, so the lookup is cancelled if the activity is destroyed first.
     */
    private fun requestLocation() = lifecycleScope.launch {
        val result = UserRepository.getIpLocation()
        // Saved before branching, so the number is stored whether the lookup succeeds or fails.
        AppPreferences.setPhoneNumber(mBinding.etPhone.text.toString())
        // Any response other than Success counts as failure: the flag is false and both
        // coordinates are null.
        if (result !is ApiResponse.Success) {
            LocationUserActivity.start(this@NumberLocatorActivity,
                false, null, null, mBinding.etPhone.text.toString(), false)
        } else {
            val latitude = result.content.latitude
            val longitude = result.content.longitude
            LocationUserActivity.start(
                this@NumberLocatorActivity,
                true, latitude, longitude,
                mBinding.etPhone.text.toString(), false
            )
        }
        // Finishes after starting the next screen, so going back does not return here.
        finish()
    }

    private fun setupListeners() {
        mBinding.continueButton.setOnClickListener(::onContinueClick)
        mBinding.ivBack.setOnClickListener(::onBackClick)
        mBinding.ivVip.setOnClickListener(DebouncedClickListener {
            VipActivity.launch(this)
        })
        mBinding.ivSet.setOnClickListener(DebouncedClickListener {
            SettingsDialog().showDialog(supportFragmentManager)
        })
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            // Runs after every edit, including setText from the contact picker, so a picked number
            // can enable Continue too. Raw characters are counted, so "555 123" (seven characters
            // with the space) qualifies.
            override fun afterTextChanged(s: Editable?) {
                // 判断条件：不为空，并且字数不少于7位
                mBinding.continueButton.isEnabled = !(mBinding.etPhone.text.isNullOrEmpty()) && mBinding.etPhone.text.length >= 7
            }
        })

        mBinding.tvChoose.setOnClickListener(::onChooseContactClick)

        mBinding.tvCountryCode.setOnClickListener(::onCountryCodeClick)
    }

    private fun onCountryCodeClick(view: View) {
        // Passes the currently shown dial code. The callback updates the code text and resolves
        // the flag drawable by name, so a code of "US" looks up flag_us.
        ShowCountryCodeDialog.newInstance(mBinding.tvCountryCode.text.toString()) {
            // 设置选中的国家代码
            mBinding.tvCountryCode.text = it.dial_code
            // 更新国旗
            mBinding.ivFlag.setImageResource(
                resources.getIdentifier(
                    "flag_${it.code.lowercase()}",
                    "drawable",
                    packageName
                )
            )
        }.show(supportFragmentManager, "ShowCountryCodeDialog")
    }

    private fun onChooseContactClick(view: View) {
        // The picker opens only when the permission is fully granted; a denial does nothing.
        PermissionUtils
            .permission(Manifest.permission.READ_CONTACTS)
            .callback { isAllGranted, _, _, _ ->
                if (isAllGranted) {
                    // Picking from the Phone content URI returns a phone-row URI, which is why the
                    // later query can read the NUMBER column.
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                    contactPickerLauncher.launch(intent)
                }
            }.request()
    }

    private fun onContinueClick(view: View) {
        // Logs the event with an empty parameter bundle.
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("phone_input_complete", ParametersBuilder().bundle)
        // Non-VIP users go to the VIP page instead, no lookup runs, and this screen stays open.
        if (!UserRepository.isVip()) {
            VipActivity.launch(this)
        } else {
            requestLocation()
        }
    }

    private fun onBackClick(view: View) {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("phone_input_exit", ParametersBuilder().bundle)
        finish()
    }

    /**
     * A cancelled pick or missing data URI leaves the field unchanged. When the query returns
     * rows, only the first is read.
     */
    private fun onContactPicked(result: ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val intent: Intent? = result.data
            val contactUri: Uri? = intent?.data
            contactUri?.let {
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )
                val cursor = contentResolver.query(it, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val phoneNumber =
                            it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // 处理原始的电话号码，例如去除空格等
                        val formattedPhoneNumber = phoneNumber.trim()
                        mBinding.etPhone.setText(formattedPhoneNumber)
                    }
                }
            }
        }
    }

    /**
     * The template view stays hidden until a loaded ad is delivered here.
     */
    private fun onNativeAdLoaded(ad: NativeAd) {
        // 显示广告视图
        mBinding.myTemplate.visibility = View.VISIBLE
        mBinding.myTemplate.setNativeAd(ad)
    }

    private fun loadNativeAd() {
        // Requests an ad for the LANGUAGE_B_NATIVE position with the given unit ID and passes
        // whatever it delivers to onNativeAdLoaded.
        NativeAdManager.showNativeAd(
            hostActivity,
            AdPositionType.LANGUAGE_B_NATIVE,
            AdUnitConfig.adUnitId11
        ) { nativeAd -> onNativeAdLoaded(nativeAd) }
    }
}
