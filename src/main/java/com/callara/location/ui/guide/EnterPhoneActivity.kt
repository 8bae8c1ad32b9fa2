/*
 * Collects a phone number at the end of the guide flow and hands it to LocationUserActivity. The
 * user types a number or picks one from contacts. A text watcher enables the continue button based
 * on length, and a global layout listener lifts that button above the soft keyboard. Continue
 * looks up a location by IP in a coroutine, stores the number in AppPreferences, opens
 * LocationUserActivity with or without coordinates, then finishes. Back opens the same screen with
 * an empty number.
 */
package com.callara.location.ui.guide

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.AppContextHolder
import app.ui.base.BaseActivity
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.callara.location.databinding.ActivityEnterPhoneBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ShowCountryCodeDialog
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.kt.dp2px
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class EnterPhoneActivity : BaseActivity<ActivityEnterPhoneBinding>() {

    companion object Launcher {
        /**
         * A null context skips the launch through the safe call, so nothing happens.
         */
        fun start(context: Context?){
            val intent = Intent(context, EnterPhoneActivity::class.java).apply {
            }
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, false)

        setupListeners()

        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("guide_page_start", ParametersBuilder().bundle)
    }

    private fun setupListeners() {

        // Logs completion, then lets getLocation decide where to go; this screen stays open until
        // that request returns.
        mBinding.continueButton.setOnClickListener {
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("phone_input_complete", ParametersBuilder().bundle)
            getLocation()
        }

        mBinding.ivBack.setOnClickListener {
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("phone_input_exit", ParametersBuilder().bundle)
            // The field is cleared before it is read, so the number passed on below is always an
            // empty string.
            mBinding.etPhone.setText("")
            LocationUserActivity.start(this, false, null, null,mBinding.etPhone.text.toString())
            finish()
        }

        // 输入监听
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The button is enabled only for seven or more characters: "123456" keeps it disabled
            // and "1234567" enables it. This also runs after a contact pick, because setText fires
            // the watcher.
            override fun afterTextChanged(s: Editable?) {
                // 启用/禁用按钮
                mBinding.continueButton.isEnabled = !(mBinding.etPhone.text.isNullOrEmpty()
                    || mBinding.etPhone.text.length < 7)
            }
        })

        mBinding.tvCountryCode.setOnClickListener {
            ShowCountryCodeDialog.newInstance(
                mBinding.tvCountryCode.text.toString(),
            ) {
                // Shows the picked dial code, then finds the flag drawable by name from the
                // lower-cased country code, so "US" looks up flag_us.
                mBinding.tvCountryCode.setText(it.dial_code)

                val res = getResources()
                val code = it.code.lowercase(Locale.ROOT)
                // getIdentifier returns 0 when no drawable of that name exists.
                val flagId = res.getIdentifier("flag_$code", "drawable", AppContextHolder.context.packageName)
                mBinding.ivFlag.setImageResource(flagId)
            }.show(supportFragmentManager, "ShowCountryCodeDialog")
        }

        mBinding.tvChoose.setOnClickListener {
            // The contact picker opens only when READ_CONTACTS is granted; a denial leaves the
            // screen unchanged.
            PermissionUtils.permission(Manifest.permission.READ_CONTACTS).callback(PermissionUtils.SingleCallback { isAllGranted, grantedList, deniedForeverList, deniedList ->
                if (isAllGranted) {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                    )
                    contactPickerLauncher.launch(intent)
                }
            }).request()
        }

        // 监听键盘弹出状态
        mBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(OnGlobalLayoutListener {
            val r = Rect()
            mBinding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = mBinding.root.getRootView().height
            // Keyboard height is the part of the root view outside the visible frame, minus both
            // system bars. For example, screen 2400, visible 1500, navigation 130 and status 90
            // give 680 px.
            val keypadHeight: Int = screenHeight - r.height() - navigationBarHeight - statusBarHeight

            // Setting the params requests another layout, which runs this listener again, so they
            // are set only when the margin changes.
            val currentMargin = (mBinding.continueButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
            // Above 200 px the button's bottom margin follows the keyboard; at 200 or less it
            // returns to 14 dp.
            if (keypadHeight > 200) { // 键盘弹出（阈值可调整）
                Log.e(className, "软键盘弹出: $keypadHeight")
                if (currentMargin != keypadHeight) {
                    mBinding.continueButton.layoutParams =
                        (mBinding.continueButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomMargin =
                                keypadHeight
                        }
                }
            } else if (currentMargin != 14.dp2px()) { // 键盘收起
                mBinding.continueButton.layoutParams =
                    (mBinding.continueButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin =
                            14.dp2px()
                    }
            }
        })
    }


    /**
     * Registered in a property initializer so it exists before the activity starts, which the
     * result API requires. On a successful pick the contact is queried, and only the first row's
     * number is read, trimmed and written into the field.
     */
    private val contactPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { uri ->
                contentResolver.query(uri, arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                ), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val phoneNumber = cursor.getString(numberIndex).trim()

                        mBinding.etPhone.setText(phoneNumber)
                    }
                }
            }
        }
    })



    /**
     * Returns the launched job. On ApiResponse.Success the coordinates are passed with true; any
     * other response passes false and null coordinates. The number is saved in both cases, and
     * finish waits until the request ends. lifecycleScope cancels the call if the activity is
     * destroyed first.
     */
    private fun getLocation(): Job {
        return lifecycleScope.launch {
            when (val result = UserRepository.getIpLocation()) {
                is ApiResponse.Success -> {
                    AppPreferences.setPhoneNumber(mBinding.etPhone.text.toString())
                    LocationUserActivity.start(this@EnterPhoneActivity, true, result.content.latitude, result.content.longitude,mBinding.etPhone.text.toString())
                }
                else -> {
                    AppPreferences.setPhoneNumber(mBinding.etPhone.text.toString())
                    LocationUserActivity.start(this@EnterPhoneActivity, false, null, null,mBinding.etPhone.text.toString())
                }
            }
            finish()
        }
    }
}
