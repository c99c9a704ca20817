package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the premium purchase screen (layout 0x7f0d001e): the purchase button, the
 * subscription image button and the container the plan rows are added to.
 */
public final class ActivityBillingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton proButton;
    public final AppCompatImageView subButton;
    public final LinearLayout planContainer;

    public ActivityBillingBinding(ConstraintLayout rootLayout, AppCompatButton proButton, AppCompatImageView subButton, LinearLayout planContainer) {
        this.rootLayout = rootLayout;
        this.proButton = proButton;
        this.subButton = subButton;
        this.planContainer = planContainer;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /** Binds the billing screen's views (layout 2131558430). */
    public static ActivityBillingBinding bind(View root) {
        return new ActivityBillingBinding((ConstraintLayout) root, (AppCompatButton) root.findViewById(2131361932), (AppCompatImageView) root.findViewById(2131362203), (LinearLayout) root.findViewById(2131362292));
    }
}
