/*
 * Drives the billing and splash activities under Robolectric, idling the main looper after each
 * setup or click so queued work finishes, then reads the rendered plan rows, the chosen product id
 * and the pro flag kept in PreferenceStore. Each test starts with AppTestState.reset() and ends by
 * clearing BillingClient's test purchases and calling AppTestState.end(), so a purchase one test
 * sets is cleared before the next test runs.
 */
package com.rendatra.notepad.ui.activity;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.coroutines2.PreferenceStore;
import app.ui.binding.ActivityBillingBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Billing screen on the Play Billing stand-in: it lists the lifetime product and the two
 * subscription plans; Buy runs the purchase flow, which the unpaid stand-in cancels, so the app
 * stays free. Only a purchase the test itself sets makes the app premium.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingScreenTest {
    @Before
    public void cleanState() {
        AppTestState.reset();
    }

    @After
    public void tearDown() {
        BillingClient.setTestPurchases(null);
        AppTestState.end();
    }

    private static BillingActivity open() {
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // setup() takes the activity through create, start and resume; idling then runs the tasks
        // posted to the main thread in the meantime, before any assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Collects depth first, in child order; visibility is checked only on each TextView itself, so
     * a visible label inside a hidden container is still collected.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void listsThePlansAndBuyLeavesTheUnpaidAppFree() {
        BillingActivity activity = open();
        ActivityBillingBinding binding = (ActivityBillingBinding) activity.getBinding();
        assertEquals(3, binding.planContainer.getChildCount());
        List<String> shown = texts(binding.planContainer, new ArrayList<>());
        // shown is the failure message, so a failed check prints every collected text.
        assertTrue(shown.toString(), shown.contains("Monthly") && shown.contains("Yearly"));
        // The lifetime product is picked at once, so Buy starts its purchase flow.
        assertEquals("LIFETIME", activity.proSubscriptionId);

        binding.subButton.performClick();
        // Idling lets the purchase flow finish before the pro flag is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new PreferenceStore(activity).isProVersion());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSplashRestoresOnlyATestPurchase() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new PreferenceStore(splash).isProVersion());

        BillingClient.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"pro_version\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig")));
        // A new splash is set up after the purchase is set, so its start-up reads a purchase list
        // that now holds it; the earlier instance is not reused.
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new PreferenceStore(splash).isProVersion());
    }
}
