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
import com.google.android.gms.internal.ads.Yh;

import app.notepad.coroutines.ClickListener;
import app.notepad.coroutines.CallbackWrapper;

import com.android.billingclient.api.Purchase;
import store.QueryParams;

import store.ResultDispatcher;

import app.ui.StateHolder;

import products.ProductConstants;
import products.ProductQuery;

import queries.ResultHolder;

import app.state.MultiDispatcher;

/**
 * Screen that queries the one-time and subscription products and reacts to billing callbacks.
 */
public final class BillingActivity extends ThemedActivity implements BillingCallback {
    public static final int DEFAULT_STATE = 0;
    public ConstraintLayout rootLayout;
    public Purchase purchaseResult;
    public Rc billingClient;
    public String proProductId;
    public String proSubscriptionId;

    // Binds every required child view and reports the first one that is missing.
    @Override
    public final ViewBinding createBinding() {
        return ActivityBillingBinding.bind(getLayoutInflater().inflate(2131558430, null, false));
    }

    @Override
    public final void initViews() {
        // The same instance is kept in billingClient and captured by the state holder below, so
        // both refer to one connection.
        Rc helper = new Rc(this, this, this);
        this.billingClient = helper;
        // Parameters for the one-time product "pro_version" of type "inapp".
        MultiDispatcher inappParams = new MultiDispatcher(20);
        Yh inappBuilder = new Yh();
        inappBuilder.h = "pro_version";
        inappBuilder.p = "inapp";
        QueryParams inappProduct = inappBuilder.a();
        int constant = ProductConstants.value;
        inappParams.validateProducts(new ProductQuery(inappProduct));
        ResultHolder inappQuery = new ResultHolder(inappParams);
        // Parameters for the subscription "pro_sub" of type "subs"; built like the one-time query
        // but kept in a separate holder.
        MultiDispatcher subsParams = new MultiDispatcher(20);
        Yh subsBuilder = new Yh();
        subsBuilder.h = "pro_sub";
        subsBuilder.p = "subs";
        QueryParams subsProduct = subsBuilder.a();
        subsParams.validateProducts(new ProductQuery(subsProduct));
        ResultHolder subsQuery = new ResultHolder(subsParams);
        // The listener receives both queries, and connecting it starts the billing session.
        StateHolder listener = new StateHolder(helper, subsQuery, inappQuery, 6);
        ((ResultDispatcher) helper.v).connect(listener);
        ActivityBillingBinding binding = (ActivityBillingBinding) getBinding();
        // The same listener class serves both buttons; the second argument selects which product
        // the click acts on.
        binding.proButton.setOnClickListener(new ClickListener(this, 0));
        binding.subButton.setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(268435456);
        intent.setFlags(536870912);
        this.startActivity(intent);
    }

    @Override
    public final void onPurchaseSuccess(Purchase purchase) {
        // Billing callbacks may arrive off the main thread, so the result is posted to the UI
        // thread before touching views.
        this.runOnUiThread(new CallbackWrapper(purchase, this, 1));
    }

    @Override
    public final void onPurchaseFailed(Purchase purchase) {
        // Same UI-thread hop as success; the last argument selects the failure branch of the
        // wrapper.
        this.runOnUiThread(new CallbackWrapper(purchase, this, 0));
    }

    @Override
    public final void returnToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(268435456);
        intent.setFlags(536870912);
        this.startActivity(intent);
    }

    // Read by BillingPlansRunnable, BillingPurchaseClickListener and PlanSelectClickListener (a
    // constant R8 left in their code).
    public static final int unusedCode = 0;
}
