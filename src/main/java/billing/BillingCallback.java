package billing;

import com.android.billingclient.api.Purchase;

/**
 * Events of the premium purchase screen's billing connection.
 */
public interface BillingCallback {
    void onBillingReady();

    void openMainActivity();

    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(Purchase purchase);

    void returnToMain();
}
