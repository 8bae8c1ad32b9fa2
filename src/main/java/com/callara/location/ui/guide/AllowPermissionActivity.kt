/*
 * Guide step that asks for fine and coarse location and then, on Android 13 and later, for
 * notification permission. It then opens name entry and finishes. Each request callback ignores
 * its grant lists, so denying either permission does not stop the flow.
 */
package com.callara.location.ui.guide

import android.Manifest
import android.os.Build
import android.view.View
import app.ui.base.BaseActivity
import com.blankj.utilcode.util.PermissionUtils
import com.callara.location.databinding.ActivityAllowPermissionBinding
import com.callara.location.utils.kt.startActivity

class AllowPermissionActivity : BaseActivity<ActivityAllowPermissionBinding>() {

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, false)


        mBinding.continueButton.setOnClickListener { v: View? ->
            // Ask for location first; the notification request follows whatever the result
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback {
                _, _, _, _ ->
                requestNotificationPermission()
            }.request()
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip straight to the next step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS).callback { _, _, _, _ ->
                goToEnterName()
            }.request()
        } else {
            goToEnterName()
        }
    }

    fun goToEnterName() {
        startActivity(EnterNameActivity::class.java)
        // Finishing drops this step from the back stack, so Back from name entry does not return
        // here.
        finish()
    }
}
