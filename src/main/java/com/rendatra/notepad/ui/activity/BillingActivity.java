/*
 * Shows a screen for buying a pro upgrade. setupViews creates the helper and builds two
 * product-detail queries: one for a one-time product and one for a subscription. It then starts
 * the billing connection with a listener that carries the helper and both queries. The two buttons
 * share one listener class and are told apart by an index. Purchase success and failure are handed
 * to the UI thread as a BillingPlansRunnable. Both navigation callbacks start MainActivity with
 * the same intent flags.
 */
package com.rendatra.notepad.ui.activity;

import androidx.viewbinding.ViewBinding;


import base.ThemedActivity;

import app.ui.binding.ActivityBillingBinding;

import billing.BillingCallback;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Rc;

import app.notepad.coroutines.BillingPurchaseClickListener;
import app.notepad.coroutines.BillingPlansRunnable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;


import app.ui.StateHolder;




public final class BillingActivity extends ThemedActivity implements BillingCallback {
    public static final int DEFAULT_STATE = 0;
    public ConstraintLayout rootLayout;
    public ProductDetails purchaseResult;
    /**
     * Set in setupViews to the same helper whose v field starts the connection; it is null until
     * setupViews runs.
     */
    public Rc billingClient;
    public String proProductId;
    public String proSubscriptionId;

    // Binds every required child view and reports the first one that is missing.
    @Override
    public final ViewBinding createBinding() {
        return ActivityBillingBinding.bind(getLayoutInflater().inflate(2131558430, null, false));
    }

    @Override
    public final void setupViews() {
        Rc helper = new Rc(this, this, this);
        this.billingClient = helper;
        // Parameters for the one-time product "pro_version" of type "inapp", and for the
        // subscription "pro_sub" of type "subs", each in its own query.
        QueryProductDetailsParams inappQuery = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("pro_version").setProductType(BillingClient.ProductType.INAPP).build()))
                .build();
        QueryProductDetailsParams subsQuery = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("pro_sub").setProductType(BillingClient.ProductType.SUBS).build()))
                .build();
        // startConnection reports setup through this listener, which holds the helper and both
        // queries, with the subscription query first.
        StateHolder listener = new StateHolder(helper, subsQuery, inappQuery, 6);
        ((BillingClient) helper.v).startConnection(listener);
        ActivityBillingBinding binding = (ActivityBillingBinding) getBinding();
        // Index 0 goes to the one-time product button and 1 to the subscription button.
        binding.proButton.setOnClickListener(new BillingPurchaseClickListener(this, 0));
        binding.subButton.setOnClickListener(new BillingPurchaseClickListener(this, 1));
    }

    /**
     * Nothing runs when billing reports that it is ready.
     */
    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // setFlags replaces whatever flags the intent had, then addFlags ORs in the second value,
        // so both end up set; this method does not call finish.
        intent.setFlags(268435456);
        intent.addFlags(536870912);
        this.startActivity(intent);
    }

    @Override
    public final void onPurchaseSuccess(ProductDetails purchase) {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise; the last argument 1 marks success.
        this.runOnUiThread(new BillingPlansRunnable(purchase, this, 1));
    }

    @Override
    public final void onPurchaseFailed(ProductDetails purchase) {
        // Same path as onPurchaseSuccess, with 0 marking failure.
        this.runOnUiThread(new BillingPlansRunnable(purchase, this, 0));
    }

    @Override
    public final void returnToMain() {
        // Builds and starts the same intent as openMainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(268435456);
        intent.addFlags(536870912);
        this.startActivity(intent);
    }

    // Read by BillingPlansRunnable, BillingPurchaseClickListener and PlanSelectClickListener (a
    // constant R8 left in their code).
    public static final int unusedCode = 0;
}
