// Stand-in for the AppsFlyer purchase connector (not served here): a client built with the app's
// data sources. With no store connection it observes no transactions, so the data sources are
// never asked; the client only records whether it is observing.
package com.appsflyer.api;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class PurchaseClient {
    /** Gives extra event parameters for new in-app purchases. */
    public interface InAppPurchaseEventDataSource {
        Map<String, Object> onNewPurchases(List<?> purchases);
    }

    /** Gives extra event parameters for new subscription purchases. */
    public interface SubscriptionPurchaseEventDataSource {
        Map<String, Object> onNewPurchases(List<?> purchases);
    }

    public enum Store {
        GOOGLE
    }

    private final InAppPurchaseEventDataSource inAppDataSource;
    private final SubscriptionPurchaseEventDataSource subscriptionDataSource;
    private boolean observing;

    PurchaseClient(InAppPurchaseEventDataSource inAppDataSource,
                   SubscriptionPurchaseEventDataSource subscriptionDataSource) {
        this.inAppDataSource = inAppDataSource;
        this.subscriptionDataSource = subscriptionDataSource;
    }

    public void startObservingTransactions() {
        observing = true;
    }

    public void stopObservingTransactions() {
        observing = false;
    }

    public boolean isObserving() {
        return observing;
    }

    public InAppPurchaseEventDataSource getInAppPurchaseEventDataSource() {
        return inAppDataSource;
    }

    public SubscriptionPurchaseEventDataSource getSubscriptionPurchaseEventDataSource() {
        return subscriptionDataSource;
    }

    public static final class Builder {
        private InAppPurchaseEventDataSource inAppDataSource;
        private SubscriptionPurchaseEventDataSource subscriptionDataSource;

        public Builder(Context context, Store store) {
        }

        public Builder setInAppPurchaseEventDataSource(InAppPurchaseEventDataSource dataSource) {
            this.inAppDataSource = dataSource;
            return this;
        }

        public Builder setSubscriptionPurchaseEventDataSource(SubscriptionPurchaseEventDataSource dataSource) {
            this.subscriptionDataSource = dataSource;
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient(inAppDataSource, subscriptionDataSource);
        }
    }
}
