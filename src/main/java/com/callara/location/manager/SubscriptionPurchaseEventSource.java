/*
 * Passes the subscription purchases that the AppsFlyer purchase client reports to
 * SdkInitializer.onNewSubscriptionPurchases, and returns that map unchanged as this data source's
 * result for those purchases.
 */
package com.callara.location.manager;

import com.appsflyer.api.PurchaseClient;

import java.util.List;
import java.util.Map;

public final class SubscriptionPurchaseEventSource implements PurchaseClient.SubscriptionPurchaseEventDataSource {
    public SubscriptionPurchaseEventSource() {
    }

    @Override // com.appsflyer.api.PurchaseClient.SubscriptionPurchaseEventDataSource
    public final Map onNewPurchases(List purchases) {
        return SdkInitializer.onNewSubscriptionPurchases(purchases);
    }

    public SubscriptionPurchaseEventSource(int i) {
    }
}
