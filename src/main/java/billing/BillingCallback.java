package billing;

import com.android.billingclient.api.ProductDetails;

/**
 * Events of the premium purchase screen's billing connection.
 */
public interface BillingCallback {
    /**
     * Called once the billing connection is ready to use.
     */
    void onBillingReady();

    void openMainActivity();

    /** The details of the subscription product (its offers become the plan rows). */
    void onPurchaseSuccess(ProductDetails details);

    /** The details of the one-time product (the lifetime plan row). */
    void onPurchaseFailed(ProductDetails details);

    /**
     * Leaves the purchase screen for the main screen.
     */
    void returnToMain();
}
