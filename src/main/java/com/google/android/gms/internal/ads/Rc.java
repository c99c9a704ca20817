package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.listeners.PurchasesListener;
import app.record.PurchaseRecorder;

import com.android.billingclient.api.BillingClient;

/**
 * The app's billing wrapper (its R8 name; R8 merged a view-binding holder into the same class).
 * The billing role, made by Splash, BillingActivity and PremiumFragment as
 * {@code new Rc(context, activity, listener)}, holds the Play Billing connection in {@link #v}
 * (callers start it with startConnection), the context in {@link #p}, the activity that
 * launches purchase flows in {@link #q} and the {@link PurchaseRecorder} in {@link #u}. Purchases
 * made in a purchase flow arrive at {@code PurchasesListener(this, 1)} and are recorded.
 * The binding role (kind 5, the language row of LanguageAdapter) holds its root layout in
 * {@link #p}, the flag image in {@link #q}, the check mark in {@link #u} and the name in
 * {@link #v}.
 */
public final class Rc {
    public final Object p;
    public final Object q;
    public final Object u;
    public final Object v;
    // The screen told about recorded purchases: a billing.BillingCallback, a
    // billing.BillingListener, or a screen that only needs the connection (Splash).
    public final Object listener;
    public final int kind;

    /**
     * Kind 0 is the billing role. The recorder exists before the client is built, and the
     * connection is not started here; callers call startConnection on v.
     */
    public Rc(Context context, FragmentActivity activity, Object listener) {
        this.kind = 0;
        this.p = context;
        this.q = activity;
        this.listener = listener;
        this.u = new PurchaseRecorder(this);
        this.v = BillingClient.newBuilder(context)
                .setListener(new PurchasesListener(this, 1))
                .enablePendingPurchases()
                .build();
    }

    /**
     * The binding role: listener stays null, and kind tells which layout the four slots belong to.
     */
    public Rc(Object p, Object q, Object u, Object v, int kind) {
        this.kind = kind;
        this.p = p;
        this.q = q;
        this.u = u;
        this.v = v;
        this.listener = null;
    }
}
