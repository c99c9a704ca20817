package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import app.util.EmptyStateView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a calendar panel with a list of entries and an empty state shown beside it.
 */
public final class CalendarPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CalendarView calendarView;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final EmptyStateView emptyState;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    /**
     * The three image views are assigned by position to the first, second and third icon, so the
     * order of the arguments decides which icon is which.
     */
    public CalendarPanelBinding(ConstraintLayout constraintLayout, CalendarView calendarView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, EmptyStateView emptyStateView, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.calendarView = calendarView;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.emptyState = emptyStateView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = appCompatTextView;
    }

    /**
     * Returns the outer constraint layout, which contains the calendar and the list.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
