/*
 * Click handler for one subscription plan view on the billing screen. It moves the selection
 * highlight to this plan and stores the plan's product details, billing period and offer token on
 * BillingActivity, where BillingPurchaseClickListener reads them when the purchase button is
 * pressed.
 */
package app.notepad.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.notepad.ui.activity.BillingActivity;

import n.o1_2;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectClickListener implements View.OnClickListener {
    public final BillingActivity activity;
    public final ProductDetails productDetails;
    public final String billingPeriod;
    public final SubscriptionOfferDetails productDetail;
    public final o1_2 planBinding;

    public PlanSelectClickListener(BillingActivity billingActivity, ProductDetails productDetails, String billingPeriod, SubscriptionOfferDetails offer, o1_2 planBinding) {
        this.activity = billingActivity;
        this.productDetails = productDetails;
        this.billingPeriod = billingPeriod;
        this.productDetail = offer;
        this.planBinding = planBinding;
    }

    @Override
    public final void onClick(View view) {
        int n = BillingActivity.unusedCode;
        Intrinsics.checkNotNullParameter(view, "v");
        BillingActivity billingActivity = this.activity;
        // Reset the background of the previously selected plan.
        View previous = billingActivity.rootLayout;
        // The old plan is reset before rootLayout is overwritten below; on the first click
        // rootLayout is null and nothing is reset. Clicking the selected plan again resets it and
        // then re-highlights the same view.
        if (previous != null) {
            previous.setBackground(ContextCompat.getDrawable(billingActivity, 2131230957));
        }
        billingActivity.purchaseResult = this.productDetails;
        billingActivity.proSubscriptionId = this.billingPeriod;
        // The offer token picks this subscription offer in the billing flow, and billingPeriod,
        // such as "P1M", is what gets saved as the offer period.
        billingActivity.proProductId = this.productDetail.getOfferToken();
        ConstraintLayout selected = (ConstraintLayout) this.planBinding.u;
        billingActivity.rootLayout = selected;
        selected.setBackground(ContextCompat.getDrawable(billingActivity, 2131230956));
    }
}
