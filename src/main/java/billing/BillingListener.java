package billing;

import purchase.PurchaseResult;

/**
 * Events of the billing connection that the premium/sync tab (PremiumFragment) listens to: the
 * offer is loading, the connection is ready, a purchase was made or restored, and the offer period
 * is known.
 */
public interface BillingListener {
    void showLoading();

    void onBillingReady();

    /**
     * Made in a purchase flow; restored purchases arrive at onPurchaseRestored instead.
     */
    void onPurchaseUpdated(PurchaseResult purchase);

    void onPurchaseRestored(PurchaseResult purchase);

    void updateOfferPeriod();
}
