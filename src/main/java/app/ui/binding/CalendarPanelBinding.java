/*
 * Collects the calendar tab's views into one object. bind takes the inflated root, finds each
 * child by id and hands them to the constructor, which stores them under two sets of field names.
 * The progress bar is not stored directly but wrapped in a new EmptyStateView, so callers reach it
 * only through emptyState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import app.util.EmptyStateView;
import androidx.viewbinding.ViewBinding;

public final class CalendarPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CalendarView calendar;
    public final AppCompatImageView prevIcon;
    public final AppCompatImageView todayIcon;
    public final AppCompatImageView nextIcon;
    public final EmptyStateView emptyState;
    public final LinearLayout weekRow;
    public final RecyclerView eventList;
    public final AppCompatTextView monthTitle;

    // The first-commit names of these views (see the constructor).
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView textView;

    /**
     * Every alias shares its view with a primary field: rootLayout is root, firstIcon is prevIcon,
     * secondIcon is todayIcon, thirdIcon is nextIcon and textView is monthTitle. The three image
     * views are told apart only by argument order, so swapping two arguments swaps those icons
     * under both names.
     */
    public CalendarPanelBinding(ConstraintLayout constraintLayout, CalendarView calendar, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, EmptyStateView emptyStateView, LinearLayout weekRow, RecyclerView eventList, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.calendar = calendar;
        this.prevIcon = appCompatImageView;
        this.todayIcon = appCompatImageView2;
        this.nextIcon = appCompatImageView3;
        this.emptyState = emptyStateView;
        this.weekRow = weekRow;
        this.eventList = eventList;
        this.monthTitle = appCompatTextView;
        // The first-commit names of these views, kept beside the names their callers use.
        this.rootLayout = constraintLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.textView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    // The views of the calendar tab (layout fragment_calendar)
    public static CalendarPanelBinding bind(View root) {
        // Argument order must match the constructor, so the three image ids fill prev, today and
        // next in that order. Each call builds a fresh EmptyStateView around the found progress
        // bar, with 11 as its second argument. A missing id leaves its field null.
        return new CalendarPanelBinding((ConstraintLayout) root, (CalendarView) root.findViewById(2131361936), (AppCompatImageView) root.findViewById(2131362180), (AppCompatImageView) root.findViewById(2131362230), (AppCompatImageView) root.findViewById(2131362235), new EmptyStateView((ProgressBar) root.findViewById(2131362255), 11), (LinearLayout) root.findViewById(2131362289), (RecyclerView) root.findViewById(2131362494), (AppCompatTextView) root.findViewById(2131362689));
    }
}
