/*
 * Keeps Firebase Remote Config values and the FCM token flowing into local preferences and the
 * backend. fetchRemoteConfig gets the configured instance from getRemoteConfig, fetches and
 * activates it, and on success updateConfig parses three JSON strings into beans stored in
 * AppPreferences. A listener registered alongside re-activates on every server-side change and
 * runs the same updateConfig with isUpdate true. fetchFcmToken requests the messaging token, and
 * saveToken hands it to UserRepository from the activity's lifecycle scope.
 */
package com.callara.location.net.respository

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.callara.location.ResourceIds
import com.callara.location.net.bean.remote.AdSwitch
import com.callara.location.net.bean.remote.InterstitialAdConfig
import com.callara.location.net.bean.remote.NoVipUserLimit
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

object FirebaseRepository {

    const val TAG = "FirebaseRepository"


    /**
     * The token arrives asynchronously. The activity is passed through so the saving coroutine
     * runs in its lifecycle scope and is cancelled if the activity is destroyed first.
     */
    fun fetchFcmToken(activity: AppCompatActivity){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            saveToken(activity,task)
        }
    }

    /**
     * 获取远程配置实例，如果初次请求会下载最新的远程配置value保存在本地，并且注册ConfigUpdateListener，每当firebase远端发生变化，会即时通知这里
     */
    fun fetchRemoteConfig(){
        //获取远程配置实例(初次请求会下载最新的远程配置value存在本地)
        val executor = Executors.newSingleThreadExecutor()
        val remoteConfig = getRemoteConfig()
        // The completion callback runs on the single-thread executor, so the Gson parsing in
        // updateConfig stays off the main thread. The finally block shuts the executor down even
        // if checkFetchResult throws, so its thread does not linger.
        remoteConfig.fetchAndActivate().addOnCompleteListener(executor) {
            try {
                checkFetchResult(it)
            } finally {
                executor.shutdown()
            }
        }
        // 注册配置更新监听器
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener())
    }

    class RemoteConfigUpdateListener : com.google.firebase.remoteconfig.ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            Log.d(TAG, "以下字段有更新：${configUpdate.updatedKeys}")
            // An update means new values have been fetched but are not yet active. Activating them
            // here and routing through checkActivationResult stores them with isUpdate true, which
            // lets the log tell a live update from the startup fetch.
            getRemoteConfig().activate().addOnCompleteListener { task ->
                checkActivationResult(task)
            }
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            Log.e(TAG, "Config update error with code: ${error.code}", error)
        }

    }


    /**
     * With 3600 seconds, fetchAndActivate reuses the cached values if the last successful fetch is
     * less than an hour old, instead of going to the server.
     */
    fun setFetchInterval(settings:FirebaseRemoteConfigSettings.Builder) {
        // 设置最小获取时间间隔
        settings.setMinimumFetchIntervalInSeconds(3600) // 1 小时
    }

    fun checkFetchResult(task: Task<Boolean>) {
        if (task.isSuccessful) {
            updateConfig()
        } else {
            Log.e(TAG, "Remote config fetch failed")
        }
    }

    fun checkActivationResult(task: Task<Boolean>) {
        if (task.isSuccessful) {
            updateConfig(true)
        } else {
            Log.e(TAG, "Remote config  updated failed")
        }
    }

    /**
     * The three keys are parsed in order inside a single try. If one key fails to parse, for
     * example ad_switch, the keys after it are not stored, while InterstitialAdIntervel, already
     * saved, keeps its new value.
     */
    fun updateConfig(isUpdate: Boolean = false){
        try {
            val remoteConfig = getRemoteConfig()
            AppPreferences.setInterstitialAdConfig(Gson().fromJson(remoteConfig.getString("InterstitialAdIntervel"), InterstitialAdConfig::class.java))
            AppPreferences.setAdSwitch(Gson().fromJson(remoteConfig.getString("ad_switch"), AdSwitch::class.java))
            AppPreferences.setNoVipUserLimit(Gson().fromJson(remoteConfig.getString("nonVipLimit"), NoVipUserLimit::class.java))
            val message = """
            更新Firebase RemoteConfig 成功，isUpdate:$isUpdate
            插屏广告时间间隔：${remoteConfig.getString("InterstitialAdIntervel")}
            广告开关：${remoteConfig.getString("ad_switch")}
            非vip用户限制：${remoteConfig.getString("nonVipLimit")}

        """.trimIndent()
            Log.d(TAG, message)
        }catch (e:Exception){
            e.printStackTrace()
            Log.e(TAG, "解析远程配置失败:${e.localizedMessage}")
        }
    }


    /**
     * A failed task is only logged and nothing is saved. On success the token is passed to
     * UserRepository.saveToken from a coroutine.
     */
    private fun saveToken(activity: AppCompatActivity, task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w(TAG, "Fetching FCM registration token failed", task.exception)
            return
        }else{
            val token = task.result
            Log.e(TAG, "当前设备的fcm token已获取")
            activity.lifecycleScope.launch {
                UserRepository.saveToken(token!!)
            }
        }
    }

    /**
     * Firebase.remoteConfig returns the same default instance on every call, so each call
     * re-applies the fetch interval and the defaults. Neither async setter is awaited before the
     * instance is returned.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            setFetchInterval(this)
        }
        // 应用获取间隔设置
        remoteConfig.setConfigSettingsAsync(configSettings)
        // 设置远程配置默认值
        remoteConfig.setDefaultsAsync(ResourceIds.BooleanIds.remote_config_defaults)
        return remoteConfig
    }

}
