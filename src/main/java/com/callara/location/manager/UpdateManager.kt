/*
 * Drives Google Play in-app updates for an Activity. checkForUpdate asks Play for update info;
 * when an update is available it starts the immediate flow if allowed, otherwise the flexible one,
 * and then registers an install-state listener. That listener calls completeUpdate once a download
 * finishes. completeDownloadedUpdate handles an update whose download has already finished. The
 * object keeps at most one listener registered and remembers it together with its manager, so the
 * next registration can remove it.
 */
package com.callara.location.manager

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

object UpdateManager {
    private const val logTag = "UpdateManager"
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult. The host Activity must
     * forward its results there for them to be seen.
     */
    private const val REQUEST_CODE_UPDATE = 8
    private var isFlexible: Boolean = false
    /**
     * The last registered listener and the manager it was registered with are kept together,
     * because unregistering must go through that same manager.
     */
    private var installListener: InstallStateUpdatedListener? = null
    private var listenerManager: AppUpdateManager? = null

    fun checkForUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // Only success is handled; if the query fails, nothing happens and nothing is logged.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                startUpdateFlow(appUpdateManager, activity, appUpdateInfo)
            }
    }

    private fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        activity: Activity,
        appUpdateInfo: AppUpdateInfo
    ) {
        // Any other availability ends here without action.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Log.d(logTag, "更新优先级：" + appUpdateInfo.updatePriority())
            Log.d(logTag, "新版本的versionCode：" + appUpdateInfo.availableVersionCode())
            Log.d(logTag, "是否允许灵活性更新?：" + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
            Log.d(logTag, "是否允许立即更新?：" + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))

            // Immediate is checked first, so when Play allows both types the flexible flow is
            // never chosen.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                isFlexible = true
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    REQUEST_CODE_UPDATE
                )
                // Registered after the flow starts, replacing any earlier listener.
                registerInstallListener(appUpdateManager)
            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                isFlexible = false
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    REQUEST_CODE_UPDATE
                )
                registerInstallListener(appUpdateManager)
            }
        }
    }

    /**
     * Queries Play again and completes the update only if its download has already finished; any
     * other status is left alone.
     */
    fun completeDownloadedUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            completeIfDownloaded(appUpdateManager, appUpdateInfo)
        }
    }

    /**
     * Only logs: a cancel does not retry the flow, and other request codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> Log.d(logTag, "用户已同意更新请求")
                Activity.RESULT_CANCELED -> Log.d(logTag, "用户已拒绝或取消更新")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Log.e(
                    logTag,
                    "发生了一些其他错误，使得用户无法同意更新或更新无法继续进行。"
                )
            }
        }
    }

    private fun registerInstallListener(appUpdateManager: AppUpdateManager) {
        // Unregisters through the stored manager, not the new one, because every call to
        // checkForUpdate creates its own manager instance.
        installListener?.let { listenerManager?.unregisterListener(it) }
        val listener = InstallStateUpdatedListener { installState ->
            onInstallStateChanged(appUpdateManager, installState)
        }
        appUpdateManager.registerListener(listener)
        installListener = listener
        listenerManager = appUpdateManager
    }

    /**
     * Only DOWNLOADED triggers an action; every other status is just logged.
     */
    private fun onInstallStateChanged(appUpdateManager: AppUpdateManager, state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.PENDING -> {
                Log.d(logTag, "InstallStatus:PENDING")
            }
            InstallStatus.DOWNLOADING -> {
                Log.d(logTag, "InstallStatus:DOWNLOADING")
                // Both byte counts come from the same state. For example, 5,000,000 total and
                // 1,250,000 downloaded means a quarter is done.
                Log.d(
                    logTag,
                    "更新下载中，总共:" + state.totalBytesToDownload() + "bytes,已下载:" + state.bytesDownloaded() + "bytes"
                )
            }

            InstallStatus.DOWNLOADED -> {
                Log.d(logTag, "InstallStatus:DOWNLOADED")
                Log.d(logTag, "更新下载完成，重启安装")
                // completeUpdate restarts the app to install the update; the listener is not
                // unregistered first.
                appUpdateManager.completeUpdate()
            }

            InstallStatus.INSTALLING -> {
                Log.d(logTag, "InstallStatus:INSTALLING")
            }

            InstallStatus.INSTALLED -> {
                Log.d(logTag, "InstallStatus:INSTALLED")
            }

            InstallStatus.FAILED -> {
                Log.d(logTag, "InstallStatus:FAILED")
            }

            InstallStatus.CANCELED -> {
                Log.d(logTag, "InstallStatus:CANCELED")
            }
        }
    }

    private fun completeIfDownloaded(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }
}
