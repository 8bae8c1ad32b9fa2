/*
 * Keeps the signed-in user's session and membership state in AppPreferences and wraps the account
 * endpoints of locatorApi. Each request builds a BodyMap, calls putSign after any other fields,
 * and sends it through requestAsResult or requestAsFlow, which yield an ApiResponse. Successful
 * login, membership and config responses are written to preferences, and the getters read the
 * stored values. A profile edit re-runs deviceLogin to refresh the stored user, and membership
 * updates also reach vipLiveData observers.
 */
package com.callara.location.net.respository

import androidx.lifecycle.MutableLiveData
import app.AppContextHolder
import bus.RxBus
import com.aichatbot.mateai.net.base.requestAsFlow
import com.aichatbot.mateai.net.base.requestAsResult
import com.google.gson.JsonElement
import com.callara.location.ResourceIds
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.bean.app.IpInfoBean
import com.callara.location.net.bean.user.UserVipBean
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.kt.shortToast
import event.UserInfoChangedEvent
import kotlinx.coroutines.flow.first
import app.network.ApiClient

object UserRepository {

    /**
     * An empty string means no user is stored, and isLoggedIn depends on that.
     */
    fun getUid(): String =
        AppPreferences.getUserBean()?.uid ?: ""

    fun isLoggedIn(): Boolean =
        getUid().isNotEmpty()

    val firstName: String
        get() = AppPreferences.getUserBean()?.first_name ?: ""

    val avatar: String
        get() = AppPreferences.getUserBean()?.avatar ?: ""

    /**
     * Any nonzero vip_level counts as a member, so level 2 gives true and level 0 gives false.
     */
    fun isVip(): Boolean =
        AppPreferences.getUserVipBean().vip_info.vip_level != 0

    /**
     * The initial value is read once, when the object is first used. Later changes must go through
     * updateVip so that preferences and observers stay in step.
     */
    val vipLiveData: MutableLiveData<UserVipBean> = MutableLiveData(AppPreferences.getUserVipBean())

    suspend fun deviceLogin() {
        val bm = BodyMap().apply {
            putSign()
        }
        val result = requestAsResult {
            ApiClient.locatorApi.deviceLogin(bm)
        }
        // On failure, the previously stored user is left unchanged.
        if (result is ApiResponse.Success) {
            AppPreferences.setUserBean(result.content)
        }
    }

    suspend fun profileModify(firstName: String?, lastName: String?, avatar: String?, showToast: Boolean = true): ApiResponse<JsonElement?> {
        val bm = BodyMap().apply {
            // Null or empty fields are left out of the body. For example, profileModify("Ann",
            // null, "") sends only first_name plus the putSign fields.
            if (!firstName.isNullOrEmpty()) {
                put("first_name", firstName)
            }
            if (!lastName.isNullOrEmpty()) {
                put("last_name", lastName)
            }
            if (!avatar.isNullOrEmpty()) {
                put("avatar", avatar)
            }
            putSign()
        }
        val result = requestAsResult {
            ApiClient.locatorApi.profileModify(bm)
        }
        if (result is ApiResponse.Success) {
            if (showToast) {
                shortToast(AppContextHolder.context.getString(ResourceIds.TextIds.profileModified))
            }
            // reload the stored user data, then notify listeners of the change
            deviceLogin()
            RxBus.getDefault().post(UserInfoChangedEvent)
        }
        return result
    }

    suspend fun logoff(): ApiResponse<JsonElement?> {
        val bm = BodyMap().apply {
            putSign()
        }
        return requestAsResult {
            ApiClient.locatorApi.logoff(bm)
        }
    }

    fun updateVip(vipBean: UserVipBean) {
        AppPreferences.setUserVipBean(vipBean)
        // postValue lets this run from a background coroutine. Observers see the value later on
        // the main thread.
        vipLiveData.postValue(vipBean)
    }

    suspend fun saveToken(token: String): ApiResponse<JsonElement?> {
        val bm = BodyMap().apply {
            put("token", token)
            putSign()
        }
        return requestAsResult {
            ApiClient.locatorApi.saveToken(bm)
        }
    }

    /**
     * Unlike refreshUserVip, this returns the response without storing it, and first() takes only
     * the first value the flow emits.
     */
    suspend fun getUserVipInfo(): ApiResponse<UserVipBean?> {
        val bm = BodyMap().apply {
            putSign()
        }
        return requestAsFlow {
            ApiClient.locatorApi.getUserVipInfo(bm)
        }.first()
    }

    suspend fun refreshUserVip() {
        // Skips the network call entirely when no uid is stored.
        if (!isLoggedIn()) return
        val bm = BodyMap().apply {
            putSign()
        }
        val res = requestAsResult {
            ApiClient.locatorApi.getUserVipInfo(bm)
        }
        if (res is ApiResponse.Success) {
            updateVip(res.content)
        }
    }

    suspend fun getIpLocation(): ApiResponse<IpInfoBean> {
        val bm = BodyMap().apply {
            putSign()
        }
        return requestAsResult {
            ApiClient.locatorApi.getIpLocation(bm)
        }
    }

    suspend fun getConfig() {
        val bm = BodyMap().apply {
            putSign()
        }
        val res = requestAsResult {
            ApiClient.locatorApi.getConfig(bm)
        }
        if (res is ApiResponse.Success) {
            // Only a successful response replaces the stored config.
            AppPreferences.setConfigAnalyseBean(res.content)
        } else if (res is ApiResponse.Error) {

        }
    }

}
