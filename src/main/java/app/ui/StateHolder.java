package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.ads.Rc;

import billing.BillingCallback;

/**
 * R8-merged holder of three values; the kind tells its role. Written here for the kinds the start
 * and billing screens build:
 * - 11: the ViewBinding of the theme banner item (root, card, image) that ThemeBannerAdapter builds;
 * - 6: the billing screen's connection listener (billing wrapper, subscription query, one-time
 *   query): once connected it queries both products and hands each one's details to the wrapper's
 *   screen, the one-time product through onPurchaseFailed and the subscription through
 *   onPurchaseSuccess (the names BillingActivity's callbacks carry; they lay out the plan rows).
 */
public final class StateHolder implements ViewBinding, BillingClientStateListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) first;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Rc rc = (Rc) first;
        BillingClient client = (BillingClient) rc.v;
        BillingCallback callback = (BillingCallback) rc.listener;
        client.queryProductDetailsAsync((QueryProductDetailsParams) third, (result, list) -> {
            for (ProductDetails details : list) {
                callback.onPurchaseFailed(details);
            }
        });
        client.queryProductDetailsAsync((QueryProductDetailsParams) second, (result, list) -> {
            for (ProductDetails details : list) {
                callback.onPurchaseSuccess(details);
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
