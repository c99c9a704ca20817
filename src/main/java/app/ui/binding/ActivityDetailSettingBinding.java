package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the detail settings screen: its toolbar and the seven setting rows.
 */
public final class ActivityDetailSettingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ToolbarHolder toolbarHolder;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout summaryText;

    public ActivityDetailSettingBinding(ConstraintLayout rootLayout, ToolbarHolder toolbarHolder, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout summaryText) {
        this.rootLayout = rootLayout;
        this.toolbarHolder = toolbarHolder;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
