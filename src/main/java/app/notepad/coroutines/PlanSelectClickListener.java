package app.notepad.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.notepad.ui.activity.BillingActivity;

import n.o1_2;
import j1.h;
import j1.g_2;
import F.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picking a plan stores the purchase inputs on the activity for BillingPurchaseClickListener and
 * moves the highlight to this view.
 */
public final class PlanSelectClickListener implements View.OnClickListener {
    public final BillingActivity activity;
    public final h productDetails;
    public final String billingPeriod;
    public final g_2 productDetail;
    public final o1_2 planBinding;

    public PlanSelectClickListener(BillingActivity billingActivity, h productDetails, String billingPeriod, g_2 offer, o1_2 planBinding) {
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
        if (previous != null) {
            previous.setBackground(c_2.b(billingActivity, 2131230957));
        }
        // The buy button needs these fields to be non-null. proProductId is later used as the
        // offer token.
        billingActivity.purchaseResult = this.productDetails;
        billingActivity.proSubscriptionId = this.billingPeriod;
        billingActivity.proProductId = this.productDetail.a;
        ConstraintLayout selected = (ConstraintLayout) this.planBinding.u;
        // Kept so the next selection can reset this view's background.
        billingActivity.rootLayout = selected;
        selected.setBackground(c_2.b(billingActivity, 2131230956));
    }
}
