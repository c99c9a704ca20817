package app.record;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Rc;

import app.coroutines2.PreferenceStore;
import billing.BillingCallback;
import billing.BillingListener;
import purchase.PurchaseResult;

/**
 * Records a purchase of the billing wrapper {@link Rc} (its field {@code u}): a completed
 * purchase makes the app pro ("isProVersion"), is acknowledged with Google Play if it is not yet,
 * and is told to the wrapper's screen. A pending purchase is not recorded until it completes.
 */
public final class PurchaseRecorder {
    private final Rc rc;

    public PurchaseRecorder(Rc rc) {
        this.rc = rc;
    }

    public void record(Purchase purchase) {
        // Pending or unknown purchases grant nothing and are not acknowledged.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // The PreferenceStore singleton is created lazily on first use, with the wrapper's context.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore((Context) rc.p);
        }
        // Pro is saved before the acknowledge call, so the app is pro even if that call fails.
        PreferenceStore.instance.setProVersion(true);
        // An already acknowledged purchase is not acknowledged again.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Google Play refunds a purchase that stays unacknowledged; the answer needs no action.
            ((BillingClient) rc.v).acknowledgePurchase(params, billingResult -> { });
        }
        // Only one listener type is told; a listener of any other type gets nothing.
        if (rc.listener instanceof BillingListener) {
            ((BillingListener) rc.listener).onPurchaseUpdated(new PurchaseResult(purchase));
        } else if (rc.listener instanceof BillingCallback) {
            // The purchase screen is done once the app is pro.
            ((BillingCallback) rc.listener).returnToMain();
        }
    }
}
