package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * What BillingClientWrapper reports through connectionEvents: the connection's state and the end of
 * a purchase flow (NotReady: the billing service was not ready for it).
 */
sealed class BillingEvent {
    object Connected : BillingEvent()
    data class ConnectFailed(val billingResult: BillingResult) : BillingEvent()
    object Disconnected : BillingEvent()
    data class PurchaseSucceeded(val purchases: List<Purchase>) : BillingEvent()
    object PurchaseCanceled : BillingEvent()
    object NotReady : BillingEvent()
}
