// Stand-in for Google Play Billing (no Play Store here): the state behind the stand-in
// BillingClient. TEST-ONLY: the app never calls this class; only tests do.
//
// Catalogue: unless a test sets one with setProducts, a queried product is described from its id
// alone: an in-app product has no offers; a subscription has one base plan whose basePlanId is the
// product id, with one pricing phase: P1W at 2.99 USD if the id contains "week", P1Y at 39.99 USD
// if it contains "year" or "annual", else P1M at 7.99 USD.
// Purchases: none, unless a test calls setTestPurchase(productId). That purchase (PURCHASED, not
// acknowledged) is then owned: a purchase flow for that product delivers it, queryPurchasesAsync
// returns it, and acknowledgePurchase marks it acknowledged (a subscription stays owned).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FakePlayStore {
    private static final List<Purchase> owned = new ArrayList<>();
    private static Map<String, ProductDetails> catalogue;
    private static int purchaseCount;

    private FakePlayStore() {
    }

    // ---- For tests ----

    /** Back to the start: default catalogue, no purchases. */
    public static synchronized void reset() {
        owned.clear();
        catalogue = null;
        purchaseCount = 0;
    }

    /** Replaces the default catalogue: only these products are described. */
    public static synchronized void setProducts(ProductDetails... products) {
        catalogue = new LinkedHashMap<>();
        for (ProductDetails product : products) {
            catalogue.put(product.getProductId(), product);
        }
    }

    public static ProductDetails subscription(String productId,
                                              ProductDetails.SubscriptionOfferDetails... offers) {
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, Arrays.asList(offers));
    }

    /** A base plan (offerId null) or an offer on it, with its pricing phases in order. */
    public static ProductDetails.SubscriptionOfferDetails offer(
            String basePlanId, String offerId, List<String> offerTags,
            ProductDetails.PricingPhase... phases) {
        String token = "offer-token:" + basePlanId + (offerId == null ? "" : ":" + offerId);
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, offerId,
                new ArrayList<>(offerTags), token,
                new ProductDetails.PricingPhases(Arrays.asList(phases)));
    }

    /** A pricing phase; priceAmountMicros 0 makes a free trial phase. */
    public static ProductDetails.PricingPhase pricingPhase(String billingPeriod, long priceAmountMicros,
                                                           String currencyCode) {
        String formatted = priceAmountMicros == 0 ? "Free"
                : Currency.getInstance(currencyCode).getSymbol(Locale.US)
                + String.format(Locale.US, "%.2f", priceAmountMicros / 1_000_000.0);
        return new ProductDetails.PricingPhase(billingPeriod, formatted, priceAmountMicros, currencyCode);
    }

    /** Makes the store account own an unacknowledged purchase of productId, and returns it. */
    public static synchronized Purchase setTestPurchase(String productId) {
        purchaseCount++;
        ProductDetails product = catalogue == null ? null : catalogue.get(productId);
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
            if (catalogue == null) {
                result.add(describe(product.productId, product.productType));
            } else if (catalogue.containsKey(product.productId)) {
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

    private static ProductDetails describe(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return new ProductDetails(productId, productType, null);
        }
        String id = productId.toLowerCase(Locale.ROOT);
        ProductDetails.PricingPhase phase;
        if (id.contains("week")) {
            phase = pricingPhase("P1W", 2_990_000L, "USD");
        } else if (id.contains("year") || id.contains("annual")) {
            phase = pricingPhase("P1Y", 39_990_000L, "USD");
        } else {
            phase = pricingPhase("P1M", 7_990_000L, "USD");
        }
        return subscription(productId, offer(productId, null, Collections.emptyList(), phase));
    }
}
