package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the detail settings screen: its toolbar and the seven setting rows, passed in
 * layout order (ll_row_1, ll_row_2, ll_row_3, ll_row_4, ll_unlock, ll_lock, ll_row_7). The two rows
 * the activity's onClick tells apart by id are row4 (ll_lock, set a lock) and row5 (ll_unlock,
 * remove the lock); row6 is ll_row_4.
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

    /**
     * Parameters arrive in layout order but go into reordered fields. rowFour (ll_row_4) goes to
     * row6, unlockRow to row5 and lockRow to row4, and the seventh row becomes summaryText.
     */
    public ActivityDetailSettingBinding(ConstraintLayout rootLayout, ToolbarHolder toolbarHolder, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout rowFour, LinearLayout unlockRow, LinearLayout lockRow, LinearLayout summaryText) {
        this.rootLayout = rootLayout;
        this.toolbarHolder = toolbarHolder;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = lockRow;
        this.row5 = unlockRow;
        this.row6 = rowFour;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /** Binds layout activity_detail_setting (the toolbar and the seven rows, in layout order). */
    public static ActivityDetailSettingBinding bind(View root) {
        // The seven row ids must stay in layout order, because the constructor assigns them by
        // position. Only the toolbar is wrapped, in a ToolbarHolder.
        return new ActivityDetailSettingBinding((ConstraintLayout) root,
                new ToolbarHolder((Toolbar) root.findViewById(2131362256)),
                (LinearLayout) root.findViewById(2131362270), (LinearLayout) root.findViewById(2131362286),
                (LinearLayout) root.findViewById(2131362293), (LinearLayout) root.findViewById(2131362294),
                (LinearLayout) root.findViewById(2131362295), (LinearLayout) root.findViewById(2131362298),
                (LinearLayout) root.findViewById(2131362301));
    }
}
