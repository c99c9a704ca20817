package n;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.PlanItemBinding;

import com.rendatra.notepad.R;

/**
 * The billing plan row binding under its R8 name, as BillingPlansRunnable and
 * PlanSelectClickListener read it: q root, u selectable layout, p badge, y title, w subtitle,
 * x price, v the mark made visible for the lifetime plan. Same views as {@link PlanItemBinding}.
 */
public final class o1_2 extends PlanItemBinding {
    /**
     * These fields point to the same view objects as the superclass fields and are set only in the
     * constructor.
     */
    public final View q;
    public final View u;
    public final View p;
    public final View v;
    public final View w;
    public final View x;
    public final View y;

    public o1_2(ConstraintLayout root, ConstraintLayout planLayout, AppCompatTextView badge,
                AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView price,
                AppCompatTextView selectedMark) {
        super(root, planLayout, badge, title, subtitle, price, selectedMark);
        this.q = root;
        this.u = planLayout;
        this.p = badge;
        this.y = title;
        this.w = subtitle;
        this.x = price;
        this.v = selectedMark;
    }

    /** Inflates item_billing_plan against parent without attaching it. */
    public static o1_2 e(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot must stay false: with true, inflate returns the parent instead of the row,
        // and the cast to ConstraintLayout below would fail.
        View view = inflater.inflate(R.layout.item_billing_plan, parent, false);
        // A missing id leaves that view null.
        return new o1_2((ConstraintLayout) view, view.findViewById(R.id.cl_plan), view.findViewById(R.id.tv_plan_badge),
                view.findViewById(R.id.tv_plan_title), view.findViewById(R.id.tv_plan_subtitle),
                view.findViewById(R.id.tv_plan_price), view.findViewById(R.id.tv_plan_selected));
    }
}
