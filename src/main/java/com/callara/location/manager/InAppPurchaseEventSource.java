/*
 * Passes the in-app purchases that the AppsFlyer purchase client reports to SdkInitializer, and
 * returns SdkInitializer's map unchanged as this data source's result.
 */
package com.callara.location.manager;

import com.appsflyer.api.PurchaseClient;

import java.util.List;
import java.util.Map;

public final class InAppPurchaseEventSource implements PurchaseClient.InAppPurchaseEventDataSource {
    public InAppPurchaseEventSource() {
    }

    @Override // com.appsflyer.api.PurchaseClient.InAppPurchaseEventDataSource
    public final Map onNewPurchases(List purchases) {
        return SdkInitializer.onNewInAppPurchases(purchases);
    }

    public InAppPurchaseEventSource(int i) {
    }
}
