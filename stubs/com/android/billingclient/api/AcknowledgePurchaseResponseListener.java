// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing,
// which no registry serves).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
