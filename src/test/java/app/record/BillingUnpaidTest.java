/*
 * Exercises the billing wrapper against a Robolectric-hosted BillingClient. setUp clears the
 * static PreferenceStore and any injected test purchases, builds the wrapper with a listener that
 * records purchase updates, and connects the client, requiring an OK setup. One test queries two
 * products, queries owned in-app purchases and launches a purchase flow, expecting a cancel and no
 * pro state. The other injects one purchase and shows that only the in-app query delivers it and
 * turns pro on.
 */
package app.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.coroutines2.PreferenceStore;
import app.listeners.PurchasesListener;
import billing.BillingListener;
import purchase.PurchaseResult;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.internal.ads.Rc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The billing wrapper on the Play Billing stand-in: unpaid, the two products are offered, no
 * purchase is owned and a purchase flow is cancelled; only the test's own purchase makes the app
 * pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingUnpaidTest {
    /**
     * Collects every PurchaseResult passed to onPurchaseUpdated; both tests read it to tell
     * whether a purchase reached the wrapper's listener.
     */
    private final List<PurchaseResult> updated = new ArrayList<>();
    private FragmentActivity activity;
    private Rc rc;
    private BillingClient client;

    @Before
    public void setUp() {
        // Robolectric runs all tests in one process, so the static instance is cleared to keep an
        // earlier test's preferences from carrying over.
        PreferenceStore.instance = null;
        // Clears purchases injected by an earlier test; only the second test sets its own list.
        BillingClient.setTestPurchases(null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        rc = new Rc(activity, activity, new BillingListener() {
            @Override public void showLoading() { }
            @Override public void onBillingReady() { }
            @Override public void onPurchaseUpdated(PurchaseResult purchase) { updated.add(purchase); }
            @Override public void onPurchaseRestored(PurchaseResult purchase) { }
            @Override public void updateOfferPeriod() { }
        });
        client = (BillingClient) rc.v;
        // -99 lies outside the Play Billing response codes, so the assertion below fails if the
        // setup callback never ran.
        int[] setup = {-99};
        client.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override public void onBillingSetupFinished(BillingResult result) { setup[0] = result.getResponseCode(); }
            @Override public void onBillingServiceDisconnected() { }
        });
        // Drains the main looper so a setup result posted there is recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BillingClient.BillingResponseCode.OK, setup[0]);
    }

    @After
    public void tearDown() {
        // Clears the injected purchases and the preference store again, so whatever runs next
        // starts from the same static state.
        BillingClient.setTestPurchases(null);
        PreferenceStore.instance = null;
    }

    @Test
    public void unpaidOffersProductsOwnsNothingAndCancelsTheFlow() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId("pro_version").setProductType("inapp").build());
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId("pro_sub").setProductType("subs").build());
        List<ProductDetails> details = new ArrayList<>();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> details.addAll(list));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, details.size());
        assertEquals("pro_version", details.get(0).getProductId());
        // The subscription, second in the list, carries two offers; the first offer's first
        // pricing phase has the ISO 8601 period P1M, one month.
        assertEquals(2, details.get(1).getSubscriptionOfferDetails().size());
        assertEquals("P1M", details.get(1).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod());

        // No purchases are injected in this test, so the in-app query is expected to give the
        // listener nothing, and updated stays empty.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesListener(rc, 0));
        BillingResult flow = client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build()))
                .build());
        shadowOf(Looper.getMainLooper()).idle();

        // launchBillingFlow returns its result directly; USER_CANCELED here means no purchase
        // update should follow.
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, flow.getResponseCode());
        assertTrue(updated.isEmpty());
        // A fresh PreferenceStore reads the stored pro flag, which neither the cancelled flow nor
        // the empty query may set.
        assertFalse(new PreferenceStore(activity).isProVersion());
    }

    @Test
    public void onlyATestPurchaseMakesTheAppPro() throws Exception {
        // A purchase built from JSON: product pro_version, purchaseState 0, token token-1, not yet
        // acknowledged.
        Purchase purchase = new Purchase("{\"productId\":\"pro_version\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "sig");
        BillingClient.setTestPurchases(Collections.singletonList(purchase));

        // The injected purchase is in-app, so a subscription query must leave updated empty.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesListener(rc, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updated.isEmpty());

        // Querying in-app purchases returns the injected purchase; the assertions below expect it
        // to reach onPurchaseUpdated unchanged and the pro flag to be stored.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesListener(rc, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, updated.size());
        assertEquals(purchase, updated.get(0).purchase);
        assertTrue(new PreferenceStore(activity).isProVersion());
    }
}
