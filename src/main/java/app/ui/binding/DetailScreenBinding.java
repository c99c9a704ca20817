/*
 * Inflates the notes tab layout and binds its seventeen child views, failing fast when any one is
 * missing. inflate inflates without attaching and optionally adds the view to the parent. It then
 * looks up every id in a fixed array and casts each result into the constructor slot of the same
 * index. The progress bar found there is wrapped in a new EmptyStateView before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.EmptyStateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.R;

public final class DetailScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final FrameLayout frameLayout;
    public final ClassicsHeader refreshHeader;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final AppCompatImageView fifthIcon;
    public final AppCompatImageView sixthIcon;
    public final LottieAnimationView loadingAnimation;
    public final EmptyStateView emptyState;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;

    /**
     * Stores each argument in its field one to one and does no lookup or checking of its own. A
     * caller passing views here directly gets none of the null checks that inflate performs.
     */
    public DetailScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout, ClassicsHeader classicsHeader, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, LottieAnimationView lottieAnimationView, EmptyStateView emptyStateView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.frameLayout = frameLayout;
        this.refreshHeader = classicsHeader;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.fourthIcon = appCompatImageView4;
        this.fifthIcon = appCompatImageView5;
        this.sixthIcon = appCompatImageView6;
        this.loadingAnimation = lottieAnimationView;
        this.emptyState = emptyStateView;
        this.refreshLayout = refreshLayout;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.toolbar = toolbar;
        this.titleText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Inflates the notes tab layout (fragment_notes) and binds its views. */
    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout's own root and not the parent. That is why the later cast of view to
        // ConstraintLayout holds, and why attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_notes, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // The order of this array is the constructor's argument order after the root: index 0 is
        // first_layout, index 11 the progress bar and index 16 title_text. Inserting an id
        // anywhere shifts every later cast in the constructor call.
        int[] ids = {R.id.first_layout, R.id.second_layout, R.id.frame_layout, R.id.refresh_header, R.id.first_icon,
                R.id.second_icon, R.id.third_icon, R.id.fourth_icon, R.id.fifth_icon, R.id.sixth_icon,
                R.id.loading_animation, R.id.progress_bar, R.id.refresh_layout, R.id.first_list, R.id.second_list,
                R.id.toolbar, R.id.title_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches within the inflated view's children, so each id is
            // resolved only inside this layout.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // A missing id aborts binding with the resource's full name in the message instead
                // of a bare number, and no partial binding is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each views[i] is cast to the type of the matching constructor parameter. A view of
        // another class throws ClassCastException here, which only happens after all ids have been
        // found.
        return new DetailScreenBinding((ConstraintLayout) view, (ConstraintLayout) views[0], (ConstraintLayout) views[1],
                (FrameLayout) views[2], (ClassicsHeader) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5],
                (AppCompatImageView) views[6], (AppCompatImageView) views[7], (AppCompatImageView) views[8],
                (AppCompatImageView) views[9], (LottieAnimationView) views[10], new EmptyStateView((ProgressBar) views[11], 11),
                (SmartRefreshLayout) views[12], (RecyclerView) views[13], (RecyclerView) views[14], (Toolbar) views[15],
                (AppCompatTextView) views[16]);
    }

    // The toolbar icons and the two lists under the names the Notes tab reads them by.
    public final AppCompatImageView getInfoIcon() {
        // getInfoIcon through getFavoriteIcon return firstIcon through sixthIcon in order, so the
        // icon each one returns depends only on the position of its id in the array above.
        return this.firstIcon;
    }

    public final AppCompatImageView getBackIcon() {
        return this.secondIcon;
    }

    public final AppCompatImageView getCloseIcon() {
        return this.thirdIcon;
    }

    public final AppCompatImageView getMoreIcon() {
        return this.fourthIcon;
    }

    public final AppCompatImageView getShareIcon() {
        return this.fifthIcon;
    }

    public final AppCompatImageView getFavoriteIcon() {
        return this.sixthIcon;
    }

    public final RecyclerView getList() {
        return this.firstList;
    }

    public final RecyclerView getGridList() {
        return this.secondList;
    }
}
