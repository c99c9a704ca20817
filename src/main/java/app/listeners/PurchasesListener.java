package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.ads.Rc;

import java.util.List;

import app.record.PurchaseRecorder;

/**
 * Purchase results of the billing wrapper {@link Rc}, each handed to its PurchaseRecorder:
 * kind 0 answers the query for owned "inapp" purchases (MultiDispatcher(rc, 5) after the
 * connection is set up), kind 1 the purchases made in a purchase flow.
 */
public final class PurchasesListener implements PurchasesResponseListener, PurchasesUpdatedListener {
    private final Rc rc;
    private final int kind;

    public PurchasesListener(Rc rc, int kind) {
        this.rc = rc;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        record(billingResult, purchases);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow comes with no purchases and records nothing.
        record(billingResult, purchases);
    }

    private void record(BillingResult billingResult, List<Purchase> purchases) {
        // 0 is BillingResponseCode.OK. Any other code, or a null list, records nothing.
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        PurchaseRecorder recorder = (PurchaseRecorder) rc.u;
        for (Purchase purchase : purchases) {
            // Purchases are recorded in list order. An empty list records nothing.
            recorder.record(purchase);
        }
    }
}
