package app.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of one billing plan row (layout item_billing_plan) in BillingActivity's plan list.
 * The R8 build calls the same binding n.o1_2 (BillingPlansRunnable, PlanSelectClickListener), which
 * extends this class and inflates the row (n.o1_2.e), so a row built there is the PlanItemBinding
 * ActionClickListener (kind 3) reads.
 */
public class PlanItemBinding implements ViewBinding {
    /**
     * The class has no inflate or bind of its own. Every field is exactly the view the constructor
     * receives.
     */
    public final ConstraintLayout root;
    // the selectable box whose background shows the chosen plan
    public final ConstraintLayout planLayout;
    public final AppCompatTextView badge;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView price;
    public final AppCompatTextView selectedMark;

    /**
     * Public and the class is not final, so a subclass that inflates the row passes its views up
     * through here. The fields are set once and never reassigned.
     */
    public PlanItemBinding(ConstraintLayout root, ConstraintLayout planLayout, AppCompatTextView badge,
                           AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView price,
                           AppCompatTextView selectedMark) {
        this.root = root;
        this.planLayout = planLayout;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.selectedMark = selectedMark;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
