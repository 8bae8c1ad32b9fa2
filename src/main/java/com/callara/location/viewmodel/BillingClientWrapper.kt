/*
 * Wraps the Play Billing client as a process-wide singleton that owns one connection, queries
 * products and purchases, and starts purchase or subscription-change flows. Setup results,
 * disconnects and purchase outcomes arrive through the listener callbacks and are turned into
 * BillingEvent values sent on connectionEvents, so callers learn these outcomes by receiving from
 * that channel rather than from return values. startConnection must run before any other member,
 * because each of them reads the lateinit billingClient. The suspend query and acknowledge methods
 * return library results directly, and queryUnKnowledgePurchase with acknowledgePurchase lets a
 * caller find a paid, unacknowledged subscription and acknowledge it by its token.
 */
package com.callara.location.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.UiThread
import billing.BillingEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance, and the context given on
 * the first call is the one kept for building every client.
 */
class BillingClientWrapper private constructor(private val context: Context) :
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Reading this before startConnection has run throws UninitializedPropertyAccessException,
     * which applies to isConnected, endConnection, reconnect and all queries and flows.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Created with the default rendezvous capacity, so each trySend below delivers only if a
     * receiver is already suspended in receive; otherwise the event is dropped without an error.
     */
    val connectionEvents = Channel<BillingEvent>()

    /**
     * 开始连接 billingClient
     */
    fun startConnection() {
        Log.d(TAG, "BillingClient 开始初始化BillingClient监听器")
        // Each call replaces billingClient with a freshly built client, and this class is
        // registered as its purchases listener so onPurchasesUpdated receives flow results.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        if (!isConnected()) {
            // Passes this class as the state listener, so the outcome comes back through
            // onBillingSetupFinished or onBillingServiceDisconnected.
            billingClient.startConnection(this)
        } else {
            Log.d(TAG, "BillingClient 已准备好,无需重复连接")
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK counts as connected; every other response code is wrapped with its full result
        // in ConnectFailed.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "BillingClient 连接结果：${billingResult}")
            connectionEvents.trySend(BillingEvent.Connected)
        } else {
            Log.e(TAG, "BillingClient 连接结果：${billingResult}")
            connectionEvents.trySend(BillingEvent.ConnectFailed(billingResult))
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.e(TAG, "BillingClient 连接断开了，需要重新连接。isConnected:${isConnected()}")
        connectionEvents.trySend(BillingEvent.Disconnected)
    }

    fun isConnected(): Boolean {
        return billingClient.isReady
    }

    /**
     * 断开
     */
    fun endConnection() {
        Log.d(TAG, "BillingClient:断开连接")
        billingClient.endConnection()
    }

    /**
     * 主动重新连接
     */
    fun reconnect() {
        // Reuses the existing client instead of building a new one, and does nothing while it
        // reports ready.
        if (!isConnected()) {
            billingClient.startConnection(this)
            Log.d(TAG, "尝试重新连接BillingClient")
        }
    }

    /**
     * 查询商品module列表
     * @param produceIdList:用于查询的商品名单
     * @param isSubs:true 表示"订阅"
     */
    suspend fun queryProductDetail(
        produceIdList: List<String>,
        isSubs: Boolean = true
    ): ProductDetailsResult {
        return withContext(Dispatchers.IO) {
            Log.d(TAG, "查询productId列表：${produceIdList}")

            // The flag picks one type for the whole list, so ["a","b"] with isSubs false becomes
            // two products both typed "inapp"; types cannot be mixed in one query.
            val p_idType = if (isSubs) "subs" else "inapp"
            val productList = produceIdList.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(p_idType)
                    .build()
            }

            val params = QueryProductDetailsParams.newBuilder()
            // With an empty id list, setProductList is skipped and the params are built with no
            // products.
            if (productList.isNotEmpty()) {
                params.setProductList(productList)
            }
            return@withContext billingClient.queryProductDetails(params.build())
        }
    }

    /**
     * 启动内购/订阅流程
     * @param activity 当前Activity
     * @param productDetail 订阅模块
     * @param offerToken 下次开始订阅的 offerToken
     */
    @UiThread
    fun launchBillingFlow(
        activity: Activity,
        productDetail: ProductDetails,
        offerToken: String
    ) {
        // Only one product with one offer is ever put in the flow.
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetail)
                    .setOfferToken(offerToken)
                    .build()
            )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // The result of the flow is not returned here; it arrives later in onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * 使用旧订阅的 purchaseToken 变更订阅：购买新的订阅，取消并且替换旧订阅
     */
    @UiThread
    fun launchPurchaseFlowWithOldToken(
        activity: Activity,
        productDetail: ProductDetails,
        oldPurchaseToken: String,
        newOfferToken: String,
        replacementMode: Int = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
    ) {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetail)
                    .setOfferToken(newOfferToken)
                    .build()
            )

        // The old token names the subscription being replaced, and the mode decides how the switch
        // is charged.
        val updateParams = BillingFlowParams.SubscriptionUpdateParams
            .newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            .setSubscriptionReplacementMode(replacementMode)
            .build()

        val billingFlowParams = BillingFlowParams
            .newBuilder().setProductDetailsParamsList(productDetailsParamsList)
            .setSubscriptionUpdateParams(updateParams)
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * 购买结果回调，结果通过 connectionEvents 发出
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        Log.e(TAG, "onPurchasesUpdated: ${billingResult}")

        // Every callback is logged to analytics as "submit_subscription", whatever its response
        // code.
        Firebase.analytics.logEvent("submit_subscription") {
            param("status", billingResult.toString())
        }
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, "用户支付成功,billingResult:$billingResult,purchases:$list")
                // A null list on success is turned into an empty list, so PurchaseSucceeded never
                // carries null.
                val purchases = list ?: arrayListOf()
                connectionEvents.trySend(BillingEvent.PurchaseSucceeded(purchases))
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d(TAG, "用户取消购买,billingResult:$billingResult,purchases:$list")
                connectionEvents.trySend(BillingEvent.PurchaseCanceled)
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                connectionEvents.trySend(BillingEvent.NotReady)
            }

            else -> {
                Log.e(TAG, "onPurchaseUpdated,购买失败,billingResult:$billingResult,purchases:$list")
            }
        }
    }

    /**
     * 查询第一笔已支付但未 acknowledge 的订阅交易[未完成的交易]，不存在时返回 null
     */
    suspend fun queryUnKnowledgePurchase(): Purchase? {
        var retPurchase: Purchase? = null
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        val queryRet = billingClient.queryPurchasesAsync(queryParams)
        if (queryRet.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchases = queryRet.purchasesList
            // Pending purchases are skipped; for a list of [pending, purchased and acknowledged,
            // purchased and unacknowledged] the third is returned.
            retPurchase = purchases.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
            }
            if (retPurchase == null) {
                Log.d(TAG, "检查订阅：当前并未存在已支付但未【Acknowledged】的交易，一切正常")
            } else {
                Log.e(TAG, "检查订阅：当前存在已支付但未【Acknowledged】的交易:$retPurchase")
            }
        } else {
            Log.e(TAG, "查询未【Acknowledge】的交易失败，msg：${queryRet.billingResult.debugMessage}")
        }
        // Null means either that none was found or that the query failed, and the caller cannot
        // tell these apart from the return value.
        return retPurchase
    }

    /**
     * 查询当前持有的订阅交易
     */
    suspend fun querySubscriptionHistory(): PurchasesResult {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()
        // The result is returned unchecked, so the caller must inspect its response code before
        // trusting purchasesList.
        return billingClient.queryPurchasesAsync(queryPurchaseParams)
    }

    /**
     * 将支付结果的权益兑换给 google
     */
    suspend fun acknowledgePurchase(
        purchase: Purchase
    ): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        return withContext(Dispatchers.IO) {
            return@withContext billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        }
    }

    companion object {
        const val TAG = "MyBillingClient"

        @Volatile
        private var instance: BillingClientWrapper? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second null
         * check inside synchronized stops two threads from both building an instance.
         */
        fun getInstance(applicationContext: Context): BillingClientWrapper {
            return instance
                ?: synchronized(this) {
                    instance
                        ?: BillingClientWrapper(
                            applicationContext
                        ).also { instance = it }
                }
        }
    }
}
