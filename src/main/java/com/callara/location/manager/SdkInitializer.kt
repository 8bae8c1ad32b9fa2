package com.callara.location.manager

import android.content.Context
import com.appsflyer.api.PurchaseClient

/**
 * Starts the purchase connector that reports Play purchases to AppsFlyer, fed by
 * InAppPurchaseEventSource and SubscriptionPurchaseEventSource.
 */
object SdkInitializer {
    fun init(context: Context) {
        PurchaseClient.Builder(context, PurchaseClient.Store.GOOGLE)
            .setInAppPurchaseEventDataSource(InAppPurchaseEventSource())
            .setSubscriptionPurchaseEventDataSource(SubscriptionPurchaseEventSource())
            .build()
            .startObservingTransactions()
    }

    /** Extra event parameters for a batch of in-app purchases: none. */
    @JvmStatic
    fun onNewInAppPurchases(purchases: List<*>): Map<String, Any> = emptyMap()

    /** Extra event parameters for a batch of subscription purchases: none. */
    @JvmStatic
    fun onNewSubscriptionPurchases(purchases: List<*>): Map<String, Any> = emptyMap()
}
