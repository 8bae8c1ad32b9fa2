// Stand-in for Google Play Billing (no Play Store here): the state behind the stand-in
// BillingClient. TEST-ONLY: the app never calls this class; only tests do.
//
// Catalogue: the backend stand-in's VIP packages (backend.BackendState.VIP_PACKAGES), each a
// subscription whose base plan has the package's billing period and price (USD), plus, for a
// package with an offerID, that offer: its free-trial period, then the base plan's price.
// Purchases: none, unless a test calls setTestPurchase(productId). That purchase (PURCHASED, not
// acknowledged) is then owned: a purchase flow for that product delivers it, queryPurchasesAsync
// returns it, and acknowledgePurchase marks it acknowledged (a subscription stays owned).
package com.android.billingclient.api;

import backend.BackendState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FakePlayStore {
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Map<String, ProductDetails> catalogue = vipPackages();
    private static int purchaseCount;

    private FakePlayStore() {
    }

    // ---- For tests ----

    /** Back to the start: no purchases. */
    public static synchronized void reset() {
        owned.clear();
        purchaseCount = 0;
    }

    /** Makes the store account own an unacknowledged purchase of productId, and returns it. */
    public static synchronized Purchase setTestPurchase(String productId) {
        purchaseCount++;
        ProductDetails product = catalogue.get(productId);
        String type = product != null ? product.getProductType() : BillingClient.ProductType.SUBS;
        Purchase purchase = new Purchase(
                String.format(Locale.US, "GPA.0000-0000-0000-%05d", purchaseCount),
                productId, type, System.currentTimeMillis(),
                "test-purchase-token-" + purchaseCount, false);
        owned.add(purchase);
        return purchase;
    }

    /** The purchases the store account owns now, with their acknowledgement state. */
    public static synchronized List<Purchase> getPurchases() {
        return new ArrayList<>(owned);
    }

    // ---- For the stand-in BillingClient ----

    static synchronized List<ProductDetails> productDetails(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> result = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : products) {
            if (catalogue.containsKey(product.productId)) {
                result.add(catalogue.get(product.productId));
            }
        }
        return result;
    }

    static synchronized Purchase ownedPurchase(String productId) {
        for (Purchase purchase : owned) {
            if (purchase.getProducts().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.getProductType().equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (int i = 0; i < owned.size(); i++) {
            if (owned.get(i).getPurchaseToken().equals(purchaseToken)) {
                owned.set(i, owned.get(i).acknowledge());
                return true;
            }
        }
        return false;
    }

    /** The subscriptions of BackendState.VIP_PACKAGES (see its columns), by product id. */
    private static Map<String, ProductDetails> vipPackages() {
        Map<String, ProductDetails> products = new LinkedHashMap<>();
        for (Object[] p : BackendState.VIP_PACKAGES) {
            String productId = (String) p[2];
            String basePlanId = (String) p[3];
            ProductDetails.PricingPhase price = pricingPhase((String) p[7], (Long) p[8]);
            List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
            offers.add(offer(basePlanId, null, price));
            if (p[4] != null) {
                offers.add(offer(basePlanId, (String) p[4], pricingPhase((String) p[9], 0), price));
            }
            products.put(productId, new ProductDetails(productId, BillingClient.ProductType.SUBS, offers));
        }
        return products;
    }

    /** A base plan (offerId null) or an offer on it, with its pricing phases in order. */
    private static ProductDetails.SubscriptionOfferDetails offer(
            String basePlanId, String offerId, ProductDetails.PricingPhase... phases) {
        String token = "offer-token:" + basePlanId + (offerId == null ? "" : ":" + offerId);
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, offerId, Collections.emptyList(), token,
                new ProductDetails.PricingPhases(Arrays.asList(phases)));
    }

    /** A pricing phase in USD; priceAmountMicros 0 makes a free trial phase. */
    private static ProductDetails.PricingPhase pricingPhase(String billingPeriod, long priceAmountMicros) {
        String formatted = priceAmountMicros == 0 ? "Free" : String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
        return new ProductDetails.PricingPhase(billingPeriod, formatted, priceAmountMicros, "USD");
    }
}
