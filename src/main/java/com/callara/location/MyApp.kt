/*
 * Sets up the application process. It wraps the base context for the locale, then in onCreate
 * initializes MMKV, Firebase with remote config, the user config request, the advertising-id
 * lookup and other SDKs. Background work runs in one app-wide scope. A process-wide lifecycle
 * observer records when the app goes to the background and when it returns. Coming back after more
 * than 30 seconds reopens WelcomeActivity. Any return after an earlier stop asks MainActivity to
 * reconnect MQTT if a task rooted in MainActivity exists.
 */
package com.callara.location

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.AppContextHolder
import com.blankj.utilcode.util.ActivityUtils
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.callara.location.manager.SdkInitializer
import com.callara.location.net.respository.FirebaseRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.MainActivity
import com.callara.location.ui.WelcomeActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.LocaleHelper
import com.callara.location.utils.kt.KochavaUtil
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeConfig

class MyApp : Application() {
  /**
   * The SupervisorJob keeps one failed launch from cancelling the others. Nothing here cancels the
   * scope, so it lasts as long as the process.
   */
  val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * Both timestamps stay 0 until their first lifecycle event, and onStart treats 0 as no event
   * yet.
   */
  var lastStartTime: Long = 0
  var lastStopTime: Long = 0

  companion object {
    const val TAG = "MyApp"
  }

  override fun attachBaseContext(base: Context) {
    // 初始化语言
    super.attachBaseContext(LocaleHelper.wrapContext(base))
  }

  override fun onCreate() {
    super.onCreate()
    LocaleHelper.wrapContext(this)
    // Keep a static reference to the application
    AppContextHolder.context = this
    //以锁定文字显示大小 不受系统逐渐影响
    AutoSizeConfig.getInstance().excludeFontScale = true
    // 初始化mmkv
    MMKV.initialize(this)
    initFirebase()
    setUpAccount()
    fetchGoogleAdId()
    registerLifecycleObserver()
    initIoSdk()
  }

  private fun initFirebase() {
    FirebaseApp.initializeApp(this)
    FirebaseRepository.fetchRemoteConfig()
  }

  /**
   * Runs on the main dispatcher, and onCreate returns without waiting for it.
   */
  private fun setUpAccount() = scope.launch {
    UserRepository.getConfig()
  }

  /**
   * Runs on IO because the advertising-id lookup blocks and may not be called from the main
   * thread.
   */
  private fun fetchGoogleAdId() = scope.launch(Dispatchers.IO) {
    try {
      //如果已存在则不获取
      val saved = AppPreferences.getGoogleAdId()
      // A saved id skips the lookup. An empty id is never saved, so the next launch tries again.
      if (!saved.isNullOrEmpty()) {
        // 已存在，直接检查是否需要禁用

        disableTrackingForExcludedUsers()
        return@launch
      }

      val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@MyApp)
      val adId = adInfo.id
      // A null id is not stored, and the excluded-user check is skipped until a later launch gets
      // an id.
      if (adId != null) {
        AppPreferences.setGoogleAdId(adId)
        Log.d(TAG, "获取谷歌广告Id成功：$adId")

        // 获取成功后，检查是否需要禁用
        disableTrackingForExcludedUsers()
      }
    } catch (e: Exception) {
      // Any failure, such as Google Play services being unavailable, is only printed. Nothing is
      // stored, so the lookup runs again on the next launch.
      e.printStackTrace()
    }
  }
  /**
   * Turns off Firebase Analytics collection when the stored ad id exactly matches one of the
   * listed ids. It reads the id from preferences, so it must run after the id has been saved.
   */
  private fun disableTrackingForExcludedUsers() {
    val excludedUserIds = listOf(
      "00000000-0000-4000-8000-000000000001",
      "00000000-0000-4000-8000-000000000002"
    )

    val adId = AppPreferences.getGoogleAdId()

    if (adId in excludedUserIds) {
      FirebaseAnalytics.getInstance(AppContextHolder.context).setAnalyticsCollectionEnabled(false)
    }
  }
  /**
   * These start in order on one IO coroutine, after onCreate has already returned.
   */
  private fun initIoSdk()   = scope.launch(Dispatchers.IO) {
    initFacebookSdk()
    SdkInitializer.init(this@MyApp)

    KochavaUtil.initKochava(this@MyApp, this@MyApp.getString(R.string.kochava_app_guid))

  }

  private fun initFacebookSdk() {
    FacebookSdk.sdkInitialize(this)
    FacebookSdk.setAutoLogAppEventsEnabled(true)
    FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    AppEventsLogger.activateApp(this)


  }

  /**
   * 判断 apptasks 是否已有 mainActivity
   */
  fun hasMainActivityTask(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only each task's base activity is checked, so a MainActivity that sits above another root
    // activity does not count.
    for (task in am.appTasks) {
      val baseComponent = task.taskInfo.baseActivity
      if (baseComponent?.className == MainActivity::class.java.name) {
        return true
      }
    }
    return false
  }

  private fun registerLifecycleObserver() {
    ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.e(TAG, "onStart")
        lastStartTime = System.currentTimeMillis()
        // Example: a stop at 1,000,000 ms and a start at 1,031,000 ms gives 31,000 > 30,000, so
        // the welcome screen opens, while exactly 30,000 ms does not. On the first start
        // lastStopTime is 0, so this is skipped.
        if (lastStartTime != 0L
          && lastStopTime != 0L
          && lastStartTime - lastStopTime > 30 * 1000) {
          ActivityUtils.startActivity(WelcomeActivity::class.java)
        }
        // The lastStopTime check limits this to returns from the background, not cold starts.
        // getInstance may give null, and then the reconnect is skipped.
        if (lastStopTime != 0L
          && hasMainActivityTask(this@MyApp)
        ) {
          MainActivity.getInstance()?.connectMqtt()
        }
      }

      override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e(TAG, "onStop")
        // Read by the next onStart to measure time spent in the background.
        lastStopTime = System.currentTimeMillis()
      }
    })

  }
}
