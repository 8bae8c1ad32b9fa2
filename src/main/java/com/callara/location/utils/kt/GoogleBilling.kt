/*
 * Picks subscription offers out of Play Billing ProductDetails and answers questions about them. A
 * base plan entry is recognized by a null or empty offerId, and a free trial by a first pricing
 * phase costing zero micros. Billing periods are recognized by ISO 8601 strings such as P1W. Every
 * lookup returns the first matching entry in list order, or null when the product has no
 * subscription offers. The has- predicates and the period checks are built on these lookups.
 */
package com.callara.location.utils.kt

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Unlike baseSubscription, this ignores basePlanId, so when there are several base plans the one
 * listed first wins.
 */
fun ProductDetails.firstBasePlanSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        (it.offerId.isNullOrEmpty())
    }
}


fun ProductDetails.baseSubscription(basePlanId: String): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        it.basePlanId == basePlanId && it.offerId.isNullOrEmpty()
    }
}


fun ProductDetails.offerSubscription(
    basePlanId: String,
    offerId: String
): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        it.basePlanId == basePlanId && it.offerId == offerId
    }
}


fun ProductDetails.freeTrialSubscription(
    basePlanId: String,
    offerId: String?
): ProductDetails.SubscriptionOfferDetails? {
    // A null offerId yields null without searching, since only named offers are matched here.
    return offerId?.let {
        subscriptionOfferDetails?.firstOrNull {
            it.basePlanId == basePlanId &&
                    it.offerId == offerId &&
                    it.pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L
        }
    }
}


fun ProductDetails.firstFreeTrialSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        it.pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L
    }
}


fun ProductDetails.firstOfferSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        it.offerId.isNullOrEmpty().not()
    }
}


/**
 * Matches by offer tag rather than by price or id, so an offer is found only if it carries the
 * exact tag developer.
 */
fun ProductDetails.firstDeveloperOfferSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        it.offerTags.contains("developer")
    }
}


/**
 * Checks only the first pricing phase of the base plan entry. An unknown basePlanId or an empty
 * phase list gives false, and so does a plan billed every two weeks (P2W).
 */
fun ProductDetails.isWeeklySubscription(basePlanId: String): Boolean {
    return baseSubscription(basePlanId)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod == "P1W"
}


fun ProductDetails.isMonthlySubscription(basePlanId: String): Boolean {
    return baseSubscription(basePlanId)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod == "P1M"
}


fun ProductDetails.isYearlySubscription(basePlanId: String): Boolean {
    return baseSubscription(basePlanId)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod == "P1Y"
}


fun ProductDetails.SubscriptionOfferDetails.isFreeTrial(): Boolean {
    return pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L
}


fun ProductDetails.hasFreeTrialSubscription(): Boolean {
    return firstFreeTrialSubscription() != null
}


fun ProductDetails.hasOfferSubscription(): Boolean {
    return firstOfferSubscription() != null
}



fun ProductDetails.hasDeveloperOfferSubscription(): Boolean {
    return firstDeveloperOfferSubscription() != null
}


/**
 * Turns a response code into its constant name for logs; any code not listed here returns UNKNOWN.
 */
fun getBillingResponseCodeDesc(code: Int): String {
    return when (code) {
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        else -> "UNKNOWN"
    }
}
