package app.notepad.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.coroutines2.PreferenceStore;

import com.rendatra.notepad.ui.activity.BillingActivity;
import com.google.android.gms.internal.ads.CF;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Rc;

import java.util.ArrayList;

import j1.c_2;
import j1.h;
import x4.k_2;
import x4.x_2;
import D1.s_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Billing screen button handler. Action 0 goes back, and any other value starts the purchase for
 * the selected plan.
 */
public final class BillingPurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final BillingActivity activity;

    public BillingPurchaseClickListener(BillingActivity billingActivity, int n) {
        this.action = n;
        this.activity = billingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Nothing happens until a plan has been picked. PlanSelectClickListener sets
            // purchaseResult and proSubscriptionId, and billingClient must also be present.
            default: {
                h productDetails = this.activity.purchaseResult;
                if (productDetails == null) return;
                String offerPeriod = this.activity.proSubscriptionId;
                if (offerPeriod == null) return;
                Rc billingHelper = this.activity.billingClient;
                if (billingHelper == null) return;
                String offerToken = this.activity.proProductId;
                Context context = (Context) billingHelper.p;
                j1.a_2 client = (j1.a_2) billingHelper.v;
                // Without a client the click does nothing, with no message.
                if (client != null) {
                    // Remember the chosen billing period before starting the purchase.
                    try {
                        // The PreferenceStore singleton is created lazily on first use, with the
                        // billing helper's context.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore(context);
                        }
                        PreferenceStore store = PreferenceStore.instance;
                        if (store != null) {
                            store.putString("offerPeriod", offerPeriod);
                        }
                    }
                    catch (Exception exception) {
                        // A failure to save the period is swallowed so the purchase still starts.
                        exception.getMessage();
                    }
                    try {
                        x_2 productList;
                        // offerToken is the proProductId set when a plan was picked. It is
                        // assigned after the token copied from productDetails.a(), so the chosen
                        // offer wins.
                        if (offerToken != null) {
                            Cb paramsBuilder = new Cb(20);
                            paramsBuilder.p = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String token = productDetails.a().b;
                                if (token != null) {
                                    paramsBuilder.q = token;
                                }
                            }
                            paramsBuilder.q = offerToken;
                            if ((h) paramsBuilder.p == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            c_2 productParams = new c_2(paramsBuilder);
                            int listMarker = k_2.p;
                            productList = new x_2(productParams);
                        } else {
                            // Without offerToken, only the token copied from productDetails.a() is
                            // used. If that is null while details.h is set, the check below throws
                            // and the catch turns it into a toast.
                            Cb paramsBuilder = new Cb(20);
                            paramsBuilder.p = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String token = productDetails.a().b;
                                if (token != null) {
                                    paramsBuilder.q = token;
                                }
                            }
                            h details = (h) paramsBuilder.p;
                            if (details == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (details.h != null && (String) paramsBuilder.q == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            c_2 productParams = new c_2(paramsBuilder);
                            int listMarker = k_2.p;
                            productList = new x_2(productParams);
                        }
                        CF flowBuilder = new CF(8);
                        com.google.android.gms.internal.ads.g0_2 updateBuilder = new com.google.android.gms.internal.ads.g0_2(6);
                        updateBuilder.p = true;
                        flowBuilder.q = updateBuilder;
                        // Both branches produce a list holding exactly one product params entry.
                        flowBuilder.p = new ArrayList<>(productList);
                        s_2 flowParams = flowBuilder.l();
                        // The result of the launch is only checked for null here.
                        Intrinsics.checkNotNullExpressionValue(client.b((androidx.fragment.app.H_2) billingHelper.q, flowParams), "launchBillingFlow(...)");
                        return;
                    }
                    catch (Exception exception) {
                        // Any failure while building or launching the flow shows a toast instead
                        // of crashing.
                        Toast.makeText(context, context.getString(2131951691), 0).show();
                    }
                }
                return;
            }
            case 0: 
        }
        // Action 0 only triggers the back-press dispatcher.
        BillingActivity billingActivity = this.activity;
        int n = BillingActivity.unusedCode;
        billingActivity.getOnBackPressedDispatcher().c();
    }
}
