// Stand-in for com.android.billingclient.api.BillingClient (Play Billing, which no registry
// serves). It answers as for a user who has paid nothing: the connection succeeds, it offers the
// two products the app asks for (the subscription "pro_sub" with a monthly and a yearly base plan,
// and the lifetime in-app product "pro_version"), queryPurchasesAsync finds no purchase and
// launchBillingFlow reports that the user cancelled. Only a test's own call to
// setTestPurchases(...) makes purchases exist. Results reach the listeners on the main thread,
// as the real library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * TEST-ONLY hook of the stand-in (the real library has no such member): the purchases the
     * account owns from now on. queryPurchasesAsync returns those of the asked product type, and
     * launchBillingFlow for a product hands its purchases to the PurchasesUpdatedListener.
     * null or an empty list returns to the unpaid state. No app code calls this.
     */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = purchases == null
                ? Collections.<Purchase>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(purchases));
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(
                BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(),
                    new ArrayList<ProductDetails>()));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = offered(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(
                BillingResult.of(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(),
                    new ArrayList<Purchase>()));
            return;
        }
        final List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            for (String productId : purchase.getProducts()) {
                ProductDetails details = offered(productId);
                if (details != null && details.getProductType().equals(params.getProductType())) {
                    owned.add(purchase);
                    break;
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(
                BillingResult.of(BillingResponseCode.OK, ""), owned));
    }

    /**
     * No purchase screen exists: the user is reported as having cancelled, unless a test has set
     * a purchase of the product, which is then reported as bought. The returned result is the one
     * handed to the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        final List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            String productId = item.getProductDetails().getProductId();
            for (Purchase purchase : testPurchases) {
                if (purchase.getProducts().contains(productId) && !bought.contains(purchase)) {
                    bought.add(purchase);
                }
            }
        }
        final BillingResult result = bought.isEmpty()
                ? BillingResult.of(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase.")
                : BillingResult.of(BillingResponseCode.OK, "");
        final List<Purchase> delivered = bought.isEmpty() ? null : bought;
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, delivered));
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        // The purchase token is never looked at: while ready, any token is acknowledged, unlike
        // Play Billing.
        final BillingResult result = ready ? BillingResult.of(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    /** The stand-in's catalogue: the two products the app sells, or null for any other id. */
    private static ProductDetails offered(String productId) {
        if ("pro_version".equals(productId)) {
            return new ProductDetails("pro_version", ProductType.INAPP, "Pro version", "Pro version",
                    "Lifetime access to the pro version",
                    new ProductDetails.OneTimePurchaseOfferDetails("$19.99", 19_990_000L, "USD", "pro_version:lifetime"),
                    null);
        }
        if ("pro_sub".equals(productId)) {
            List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
            offers.add(subscriptionOffer("monthly", "$1.99", 1_990_000L, "P1M"));
            offers.add(subscriptionOffer("yearly", "$9.99", 9_990_000L, "P1Y"));
            return new ProductDetails("pro_sub", ProductType.SUBS, "Pro subscription", "Pro subscription",
                    "Pro version while subscribed", null, offers);
        }
        return null;
    }

    private static ProductDetails.SubscriptionOfferDetails subscriptionOffer(String basePlanId, String price,
                                                                             long micros, String period) {
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        phases.add(new ProductDetails.PricingPhase(price, micros, "USD", period, 0,
                ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, null, "pro_sub:" + basePlanId,
                new ArrayList<String>(), new ProductDetails.PricingPhases(phases));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, but Play Billing's build() throws unless this has been called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }
}
