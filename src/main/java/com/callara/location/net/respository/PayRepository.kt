/*
 * Sends subscription and purchase data to the backend, each request as a signed BodyMap with the
 * current uid, returned as a Flow of ApiResponse through requestAsFlow. The body is assembled when
 * the function is called, not when the flow is collected.
 */
package com.callara.location.net.respository

import app.network.ApiClient
import com.aichatbot.mateai.net.base.requestAsFlow
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.AppUtils
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.bean.pay.CheckPausedSubsResult
import com.callara.location.net.bean.pay.GooglePayBean
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

object PayRepository {

    fun checkWhetherHasPausedSubs(): Flow<ApiResponse<CheckPausedSubsResult>> {
        val bodyMap = BodyMap()
        bodyMap.put("uid", UserRepository.getUid())
        bodyMap.putSign()
        return requestAsFlow {
            ApiClient.locatorApi.checkPausedSubs(bodyMap)
        }
    }

    fun handlePurchaseOnServer(purchase: Purchase): Flow<ApiResponse<GooglePayBean>> {
        val bodyMap = BodyMap()
        bodyMap.put("uid", UserRepository.getUid())
        bodyMap.put("good_id", "")
        bodyMap.put("google_oid", purchase.orderId.toString())
        // The product id is read from the purchase's raw JSON with optString, so a missing
        // productId becomes an empty string instead of throwing.
        bodyMap.put("product_code", JSONObject(purchase.originalJson).optString("productId"))
        bodyMap.put("purchase_time", purchase.purchaseTime.toString())
        bodyMap.put("purchase_token", purchase.purchaseToken)
        bodyMap.put("package_name", AppUtils.getAppPackageName())
        // A missing ad id or user agent is sent as an empty string, so both keys are always
        // present in the signed body.
        bodyMap.put("adid", AppPreferences.getGoogleAdId() ?: "")
        bodyMap.put("device_ua", System.getProperty("http.agent") ?: "")
        bodyMap.putSign()
        return requestAsFlow {
            ApiClient.locatorApi.handlePurchase(bodyMap)
        }
    }
}
