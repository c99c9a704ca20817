package purchase;

import com.android.billingclient.api.Purchase;

/**
 * A purchase handed to a billing.BillingListener when it is made or restored.
 */
public final class PurchaseResult {
    /**
     * Holds the billing library's Purchase; this wrapper adds no state of its own.
     */
    public final Purchase purchase;

    public PurchaseResult(Purchase purchase) {
        this.purchase = purchase;
    }
}
