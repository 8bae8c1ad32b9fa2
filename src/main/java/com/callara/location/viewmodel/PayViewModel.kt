/*
 * Runs Google Play subscription purchases for the screens. It opens a billing connection when
 * created, closes it when cleared, starts new or replacement purchase flows, and passes the
 * billing wrapper's events on as a flow. Each completion path (onPaySuccess,
 * checkUnKnowledgePurchaseThenHandle, tryRestoreSubscription) runs the same ordered chain: the
 * server verifies the token and must report is_use == 1, the first two paths then acknowledge
 * locally, and finally VIP info is fetched and stored. Any failing step logs, optionally toasts,
 * and stops the chain. The offer chosen at launch is kept so onPaySuccess can report the price
 * paid.
 */
package com.callara.location.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.annotation.MainThread
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.callara.location.R
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.bean.pay.GooglePayBean
import com.callara.location.net.bean.user.UserVipBean
import com.callara.location.net.respository.CurrencyRepository
import com.callara.location.net.respository.PayRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.PurchaseTokenRecord
import com.callara.location.utils.kt.getBillingResponseCodeDesc
import com.callara.location.utils.kt.shortToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.AppContextHolder
import billing.BillingEvent
import bus.RxBus
import com.google.firebase.analytics.FirebaseAnalytics
import event.VipUpdatedEvent

class PayViewModel : ViewModel() {

    private val tag = "PayViewModel"

    private val billingWrapper = BillingClientWrapper.getInstance(AppContextHolder.context)

    /**
     * The channel belongs to billingWrapper, and receiveAsFlow delivers each event to only one
     * collector, so several collectors of purchaseEvents would split the events between them.
     */
    private val purchaseChannel: Channel<BillingEvent> = billingWrapper.connectionEvents
    val purchaseEvents: Flow<BillingEvent> = purchaseChannel.receiveAsFlow()

    /**
     * Set by launchBillingFlow or launchSubscription just before a flow opens and read by
     * onPaySuccess. It stays null if neither was called on this instance, and then no purchase is
     * reported.
     */
    private var selectedOffer: ProductDetails.SubscriptionOfferDetails? = null

    /**
     * The connection is requested before any call can use it. The VIP refresh runs in
     * viewModelScope, so it is cancelled if the ViewModel is cleared first.
     */
    init {
        billingWrapper.startConnection()
        viewModelScope.launch {
            UserRepository.refreshUserVip()
        }
    }

    /**
     * Pairs with the startConnection call in init.
     */
    override fun onCleared() {
        billingWrapper.endConnection()
    }

    fun isBillingConnected(): Boolean = billingWrapper.isConnected()

    /**
     * 支付
     */
    @MainThread
    fun launchBillingFlow(
        activity: Activity,
        productDetail: ProductDetails,
        subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails,
        oldPurchasedToken: String
    ) {
        // Stored before the flow opens so that onPaySuccess reports the price of this exact offer.
        selectedOffer = subscriptionOfferDetails

        // 升级/降级逻辑使用当前选中的Offer
        billingWrapper.launchPurchaseFlowWithOldToken(
            activity,
            productDetail,
            oldPurchasedToken,
            subscriptionOfferDetails.offerToken
        )
    }

    /**
     * Handles a purchase that was paid but never acknowledged. needToast only controls the user
     * messages, and the logs are written either way. Each failing stage ends the whole withContext
     * block.
     */
    suspend fun checkUnKnowledgePurchaseThenHandle(context: Context, needToast: Boolean) {
        withContext(Dispatchers.IO) {
            // 本地查询未确认订单
            val purchase = billingWrapper.queryUnKnowledgePurchase() ?: run {
                if (needToast) shortToast(context.getString(R.string.no_pending_purchase))
                return@withContext
            }

            // 服务器确认订单状态
            val apiResponse = PayRepository.handlePurchaseOnServer(purchase).first()
            // first() takes only the first emission of the server flow.
            if (apiResponse is ApiResponse.Error) {
                Log.e(tag, "检查订阅：上传令牌失败," + apiResponse)
                if (needToast) shortToast(context.getString(R.string.check_purchase_failed))
                return@withContext
            }
            // Any is_use other than 1 means the server did not accept the token, and the purchase
            // is left unacknowledged.
            if ((apiResponse as ApiResponse.Success<GooglePayBean>).content.is_use != 1) {
                Log.e(tag, "检查订阅：令牌不存在")
                if (needToast) shortToast(context.getString(R.string.check_purchase_failed))
                return@withContext
            }
            // 本地确认交易
            val billingResult = billingWrapper.acknowledgePurchase(purchase)
            // A response code of 0 is BillingResponseCode.OK. Acknowledging only after the server
            // accepts the token means a server rejection never acknowledges.
            if (billingResult.responseCode != 0) {
                if (needToast) shortToast(context.getString(R.string.check_purchase_failed))
                Log.e(tag, "检查订阅：本地【Acknowledge】交易失败")
                return@withContext
            }
            // 更新VIP信息
            val vipResponse = UserRepository.getUserVipInfo()
            // If this fetch fails, the purchase is already acknowledged but the stored VIP info
            // stays unchanged.
            if (vipResponse is ApiResponse.Error) {
                Log.e(tag, "检查订阅：更新VIP失败，" + vipResponse)
                if (needToast) shortToast(context.getString(R.string.check_purchase_failed))
                return@withContext
            }
            val vipInfo = (vipResponse as ApiResponse.Success<UserVipBean>).content
            UserRepository.updateVip(vipInfo)
            Log.d(tag, "检查订阅：更新VIP信息成功,vipInfo:" + vipInfo)
            if (needToast) shortToast(context.getString(R.string.check_purchase_success))
        }
    }

    /**
     * Runs in the caller's context, not on Dispatchers.IO. Unlike the check path, errors show the
     * server exception message or fixed English text. On full success it also reports the purchase
     * and posts VipUpdatedEvent.
     */
    suspend fun onPaySuccess(purchase: Purchase) {
        Log.d(tag, "订阅流程：支付成功")

        // 服务器确认订单状态
        val apiResponse = PayRepository.handlePurchaseOnServer(purchase).first()
        if (apiResponse is ApiResponse.Error) {
            Log.e(tag, "订阅流程：上传令牌失败," + apiResponse)
            apiResponse.exception.message?.let { shortToast(it) }
            return
        }
        if ((apiResponse as ApiResponse.Success<GooglePayBean>).content.is_use != 1) {
            Log.e(tag, "订阅流程：令牌不存在")
            ToastUtils.showShort("Purchase Token not exist")
            return
        }
        // 本地确认交易
        val billingResult = billingWrapper.acknowledgePurchase(purchase)
        if (billingResult.responseCode != 0) {
            Log.e(tag, "订阅流程：本地【Acknowledge】交易失败")
            ToastUtils.showShort("AcknowledgePurchase failed:${billingResult.debugMessage}")
            return
        }
		// 用户购买行为(不包含免费试用)
        selectedOffer?.let { offer ->
            reportPurchase(purchase, offer)
        }
        // 更新VIP信息
        val vipResponse = UserRepository.getUserVipInfo()
        // Reporting ran before this fetch, so a failed VIP fetch still leaves the purchase
        // reported.
        if (vipResponse is ApiResponse.Error) {
            Log.e(tag, "订阅流程：更新VIP失败，" + vipResponse)
            vipResponse.exception.message?.let { shortToast(it) }
            return
        }
        val vipInfo = (vipResponse as ApiResponse.Success<UserVipBean>).content
        UserRepository.updateVip(vipInfo)
        Log.d(tag, "订阅流程：更新VIP信息成功,vipInfo:" + vipInfo)
        Log.d(tag, "订阅流程：开通VIP成功")
		
        // Posted only when every earlier step succeeded, so listeners see the VIP info stored
        // above.
        RxBus.getDefault().post(VipUpdatedEvent)
        ToastUtils.showShort(R.string.subscribe_success)
    }
	
	/**
	 * Logs the purchase revenue to Firebase Analytics at most once per purchase token.
	 * payOrderIdList in preferences holds purchase tokens, not order IDs.
	 */
	private fun reportPurchase(purchase: Purchase, offer: ProductDetails.SubscriptionOfferDetails?) {
        // 订单基本信息获取
        val cacheOrderIdList = AppPreferences.getPurchaseTokenRecord().payOrderIdList
        if (cacheOrderIdList.contains(purchase.purchaseToken)) {
            return
        }
        // A null orderId passes this check. A non-null one must contain "GPA", or nothing is
        // reported.
        if (purchase.orderId != null && !(purchase.orderId!!).contains("GPA")) {
            return
        }
        // 保存已上报的订单数据
        cacheOrderIdList.add(purchase.purchaseToken)
        // The token is saved before the price checks, so a purchase with a missing or zero price
        // is marked and never reconsidered.
        AppPreferences.setPurchaseTokenRecord(PurchaseTokenRecord(cacheOrderIdList))
		// 获取实际付款金额和币种
        val (realPrice, priceCurrencyCode) = offer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { payPhase ->
			payPhase.priceAmountMicros to payPhase.priceCurrencyCode
        } ?: return
        // Only the first pricing phase is used. If an offer starts with a free phase,
        // priceAmountMicros is 0 and nothing is reported.
        if (realPrice <= 0L) {
            return
        }
		// 构建上报的数据
        val bundle = Bundle().apply {
            putString("orderId", purchase.orderId ?: "")
            putString("purchaseToken", purchase.purchaseToken)
            // This value is in micros, not currency units: a price of 4.99 is stored as 4990000.
            putLong("purchaseValue", realPrice)
            putString("purchaseCurrency", priceCurrencyCode)
            putString("currency", "USD")
            // toUsd receives the micro amount together with its currency code.
            putDouble("value", CurrencyRepository.toUsd(realPrice, priceCurrencyCode))
        }
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("Ad_Impression_Revenue", bundle)
        Log.d(tag, "订阅流程：上报用户购买行为(不包含免费试用)：$bundle")
    }

    /**
     * Starts a fresh purchase with no old token. launchBillingFlow is the variant that passes an
     * existing token for an upgrade or downgrade.
     */
    @MainThread
    fun launchSubscription(
        activity: Activity,
        productDetail: ProductDetails,
        subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails
    ) {
        selectedOffer = subscriptionOfferDetails

        // 使用当前选中的Offer
        billingWrapper.launchBillingFlow(
            activity,
            productDetail,
            subscriptionOfferDetails.offerToken
        )
    }

    /**
     * 恢复当前有效订阅
     */
    suspend fun tryRestoreSubscription() {
        // If needed, logs in silently, then requires a billing connection, queries the
        // subscription history and has the server verify one purchase before refreshing VIP. This
        // path has no local acknowledge step.
        withContext(Dispatchers.IO) {
            if (!UserRepository.isLoggedIn()) {
                // 重新静默登录
                UserRepository.deviceLogin()
                // deviceLogin may not succeed, so the login state is checked again before going
                // on.
                if (!UserRepository.isLoggedIn()) {
                    ToastUtils.showShort(R.string.login_failed)
                    return@withContext
                }
            }
            if (!billingWrapper.isConnected()) {
                Log.e(tag, "恢复订阅：Billing Service not ready。")
                ToastUtils.showShort(R.string.billing_not_ready)
                return@withContext
            }

            // Inside apply, billingResult and purchasesList are the query result's own properties.
            // return@withContext leaves the whole restore, not just this block.
            billingWrapper.querySubscriptionHistory().apply {
                if (billingResult.responseCode != 0) {
                    Log.e(tag, "恢复订阅：查询订阅失败：$this")
                    ToastUtils.showShort(billingResult.debugMessage)
                    return@withContext
                }
                if (purchasesList.isEmpty()) {
                    Log.e(tag, "恢复订阅：Empty purchaseList")
                    ToastUtils.showShort(R.string.no_subscription_to_restore)
                    return@withContext
                }

                // 默认看列表第一个
                purchasesList.first().let { purchase ->
                    Log.d(tag, "恢复订阅：当前有效订阅：$purchase")
                    // 服务器确认订单状态
                    val apiResponse = PayRepository.handlePurchaseOnServer(purchase).first()
                    // Only the first purchase in the list is sent to the server, and the others
                    // are ignored.
                    if (apiResponse is ApiResponse.Error) {
                        Log.e(tag, "恢复订阅：上传令牌失败," + apiResponse)
                        ToastUtils.showShort(apiResponse.exception.message)
                        return@withContext
                    }
                    if ((apiResponse as ApiResponse.Success<GooglePayBean>).content.is_use != 1) {
                        Log.e(tag, "恢复订阅：令牌不存在")
                        ToastUtils.showShort("Purchase Token not exist")
                        return@withContext
                    }
                }
            }
            // 更新VIP信息
            val vipResponse = UserRepository.getUserVipInfo()
            // Reached only after the server accepted the first purchase.
            if (vipResponse is ApiResponse.Error) {
                Log.e(tag, "恢复订阅：更新VIP失败，" + vipResponse)
                ToastUtils.showShort(vipResponse.exception.message)
                return@withContext
            }
            val vipInfo = (vipResponse as ApiResponse.Success<UserVipBean>).content
            UserRepository.updateVip(vipInfo)
            Log.d(tag, "恢复订阅：更新VIP信息成功,vipInfo:" + vipInfo)

            Log.d(tag, "恢复订阅：成功")
            ToastUtils.showShort(R.string.restore_success)
        }
    }

    /**
     * Returns null when billing is not connected (after asking for a reconnect) or when the query
     * returns a non-OK code, so callers must handle null and retry later. isSubs defaults to
     * subscriptions.
     */
    suspend fun queryProductDetail(
        produceIdList: List<String>,
        isSubs: Boolean = true
    ): List<ProductDetails>? = withContext(Dispatchers.IO) {
        if (!billingWrapper.isConnected()) {
            ToastUtils.showShort(R.string.billing_not_ready)
            billingWrapper.reconnect()
            return@withContext null
        }
        val productList: List<ProductDetails>?

        val (billingResult, products) = billingWrapper.queryProductDetail(produceIdList, isSubs)
        // A response code of 0 means OK. Any other code gives null and a toast with the code
        // description.
        if (billingResult.responseCode == 0) {
            productList = products
            Log.d(tag, "查询product详情成功")
        } else {
            productList = null
            Log.e(tag, "查询product详情失败，code:${billingResult.responseCode},mgs:${billingResult.debugMessage}")
            ToastUtils.showShort("Query Product Detail failed:${getBillingResponseCodeDesc(billingResult.responseCode)}")
        }
        return@withContext productList
    }
}
