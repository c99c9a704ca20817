/*
 * Fills the billing screen's plan container with selectable plan views built from one
 * ProductDetails. Action 0 adds a single view for the one-time purchase offer and clicks it at
 * once. Any other action adds one view per subscription offer, labelled by its billing period.
 * Subscription views get a PlanSelectClickListener, which records the chosen offer on
 * BillingActivity for BillingPurchaseClickListener to read; the one-time view gets an
 * ActionClickListener instead.
 */
package app.notepad.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.ActionClickListener;
import app.ui.binding.ActivityBillingBinding;

import com.rendatra.notepad.ui.activity.BillingActivity;

import java.util.ArrayList;
import java.util.List;

import n.o1_2;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPlansRunnable implements Runnable {
    public final int action;
    public final ProductDetails productDetails;
    public final BillingActivity activity;

    public BillingPlansRunnable(ProductDetails productDetails, BillingActivity billingActivity, int n) {
        this.action = n;
        this.productDetails = productDetails;
        this.activity = billingActivity;
    }

    @Override
    public final void run() {
        // case 0 is empty and falls out of the switch to the one-time offer code below it; every
        // other action value runs the default block and returns from inside it.
        switch (this.action) {
            default: {
                int n = BillingActivity.unusedCode;
                ProductDetails details = this.productDetails;
                // Nothing is added when the product details or its subscription offer list is
                // null, so the container is left as it was.
                if (details == null) return;
                Iterable offers = details.getSubscriptionOfferDetails();
                if (offers == null) return;
                // One selectable plan view per subscription offer.
                for (SubscriptionOfferDetails offer : (Iterable<SubscriptionOfferDetails>) offers) {
                    BillingActivity billingActivity = this.activity;
                    ActivityBillingBinding binding = (ActivityBillingBinding) billingActivity.getBinding();
                    o1_2 planBinding = o1_2.e(LayoutInflater.from(billingActivity), ((ActivityBillingBinding) billingActivity.getBinding()).planContainer);
                    TextView badgeText = (TextView) planBinding.p;
                    // The badge is made visible (0 is View.VISIBLE) on every subscription plan;
                    // only the yearly branch gives it its own text.
                    badgeText.setVisibility(0);
                    View planRoot = (ConstraintLayout) planBinding.q;
                    Intrinsics.checkNotNullExpressionValue(planRoot, "getRoot(...)");
                    List pricingPhases = offer.getPricingPhases().getPricingPhaseList();
                    Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                    // Only the first pricing phase is read, so the phase list must not be empty;
                    // its period and price label the whole plan.
                    PricingPhase pricingPhase = (PricingPhase) pricingPhases.get(0);
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
                    // Billing periods are ISO 8601 durations: "P1M" is one month and "P1Y" one
                    // year. Any other period, for example "P1W", keeps the layout's default title
                    // and subtitle texts.
                    boolean monthly = billingPeriod.equals("P1M");
                    TextView priceText = (AppCompatTextView) planBinding.x;
                    TextView subtitleText = (AppCompatTextView) planBinding.w;
                    TextView titleText = (AppCompatTextView) planBinding.y;
                    if (monthly) {
                        titleText.setText(2131951765);
                        subtitleText.setText(2131951766);
                        priceText.setText(2131951767);
                    } else if (billingPeriod.equals("P1Y")) {
                        titleText.setText(2131952126);
                        subtitleText.setText(2131952127);
                        badgeText.setText(2131952128);
                    }
                    // The formatted price is set last, so it replaces the string resource that the
                    // monthly branch put into priceText a few lines earlier.
                    priceText.setText(pricingPhase.getFormattedPrice());
                    // The listener captures this offer and its period, so tapping the view selects
                    // exactly this plan.
                    planRoot.setOnClickListener(new PlanSelectClickListener(billingActivity, details, billingPeriod, offer, planBinding));
                    binding.planContainer.addView(planRoot);
                }
                return;
            }
            case 0: 
        }
        int n = BillingActivity.unusedCode;
        ProductDetails details = this.productDetails;
        if (details == null) return;
        // Only products with a one-time purchase offer get this view; a subscription-only product
        // leaves the container unchanged on this branch.
        OneTimePurchaseOfferDetails offerDetails = details.getOneTimePurchaseOfferDetails();
        if (offerDetails == null) return;
        BillingActivity billingActivity = this.activity;
        o1_2 planBinding = o1_2.e(LayoutInflater.from(billingActivity), ((ActivityBillingBinding) billingActivity.getBinding()).planContainer);
        View planRoot = (ConstraintLayout) planBinding.q;
        Intrinsics.checkNotNullExpressionValue(planRoot, "getRoot(...)");
        ((AppCompatTextView) planBinding.x).setText(offerDetails.getFormattedPrice());
        ((AppCompatTextView) planBinding.v).setVisibility(0);
        // The one-time view uses ActionClickListener with code 3 rather than
        // PlanSelectClickListener.
        planRoot.setOnClickListener(new ActionClickListener(billingActivity, details, planBinding, 3));
        ((ActivityBillingBinding) billingActivity.getBinding()).planContainer.addView(planRoot);
        // The one-time offer is selected right away.
        try {
            // performClick runs the click listener synchronously, so the selection is recorded
            // before this runnable returns. Any Throwable it throws is caught and turned into a
            // Result failure that is dropped, so the error goes no further.
            planRoot.performClick();
        }
        catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
    }
}
