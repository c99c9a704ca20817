/*
 * Handles two buttons on the billing screen, chosen by action: 0 sends a back press through the
 * dispatcher, and any other value starts a purchase for the plan last selected. The purchase path
 * reads the product details, billing period and offer token that PlanSelectClickListener stored on
 * BillingActivity. It saves the period in PreferenceStore and then launches the billing flow.
 */
package app.notepad.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.coroutines2.PreferenceStore;

import com.rendatra.notepad.ui.activity.BillingActivity;
import com.google.android.gms.internal.ads.Rc;

import java.util.ArrayList;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final BillingActivity activity;

    public BillingPurchaseClickListener(BillingActivity billingActivity, int n) {
        this.action = n;
        this.activity = billingActivity;
    }

    @Override
    public final void onClick(View view) {
        // case 0 falls through to the back-press code after the switch; every other value runs the
        // purchase block.
        switch (this.action) {
            default: {
                ProductDetails productDetails = this.activity.purchaseResult;
                // Nothing happens until a plan has been selected and the billing helper exists;
                // each null check returns silently.
                if (productDetails == null) return;
                String offerPeriod = this.activity.proSubscriptionId;
                if (offerPeriod == null) return;
                Rc billingHelper = this.activity.billingClient;
                if (billingHelper == null) return;
                String offerToken = this.activity.proProductId;
                Context context = (Context) billingHelper.p;
                BillingClient client = (BillingClient) billingHelper.v;
                if (client != null) {
                    // Remember the chosen billing period before starting the purchase.
                    try {
                        // The PreferenceStore singleton is created lazily from the Context held by
                        // billingHelper if it does not exist yet.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore(context);
                        }
                        PreferenceStore store = PreferenceStore.instance;
                        if (store != null) {
                            // The period is saved before the flow is launched, so it stays saved
                            // even if launching fails; a failure to save is swallowed and does not
                            // stop the purchase.
                            store.putString("offerPeriod", offerPeriod);
                        }
                    }
                    catch (Exception exception) {
                        exception.getMessage();
                    }
                    try {
                        // offerToken is the proProductId set when a plan was picked; it is set after
                        // the token setProductDetails copies from a one-time offer, so the chosen offer wins.
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                        if (offerToken != null) {
                            paramsBuilder.setOfferToken(offerToken);
                        }
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(Collections.singletonList(paramsBuilder.build()))
                                .build();
                        // Only a non-null BillingResult is required here; returning skips the
                        // toast below.
                        Intrinsics.checkNotNullExpressionValue(client.launchBillingFlow((Activity) billingHelper.q, flowParams), "launchBillingFlow(...)");
                        return;
                    }
                    catch (Exception exception) {
                        // Any exception while building the params or launching shows a short toast
                        // (duration 0 is Toast.LENGTH_SHORT).
                        Toast.makeText(context, context.getString(2131951691), 0).show();
                    }
                }
                return;
            }
            case 0: 
        }
        BillingActivity billingActivity = this.activity;
        int n = BillingActivity.unusedCode;
        // Going through the OnBackPressedDispatcher lets any registered callback handle the back
        // press first.
        billingActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
