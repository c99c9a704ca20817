/*
 * Inflates the catalogue layout and looks up all seven required children in one loop over an id
 * array. It then builds the binding and wraps the progress bar in its own LayoutLoadingBinding.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import com.rendatra.notepad.R;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding of the background, font and theme catalogue screens (layout
 * activity_background_note_detail): toolbar, tabs with their pager, a grid list, the empty and
 * loading views and the progress indicator (read as progressLayout, loadingHolder or progress).
 */
public final class BackgroundNoteDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final LottieAnimationView loadingView;
    /**
     * progressLayout, loadingHolder and progress are one LayoutLoadingBinding instance.
     */
    public final LayoutLoadingBinding progressLayout;
    public final LayoutLoadingBinding loadingHolder;
    public final LayoutLoadingBinding progress;

    public BackgroundNoteDetailBinding(ConstraintLayout rootLayout, Toolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager, RecyclerView recyclerView, View emptyView, LottieAnimationView loadingView, LayoutLoadingBinding progressLayout) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.progressLayout = progressLayout;
        this.loadingHolder = progressLayout;
        this.progress = progressLayout;
    }

    public static BackgroundNoteDetailBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_background_note_detail, null, false);
        // Each id's position is the index that the return statement casts from: toolbar 0, tabs 1,
        // pager 2, list 3, empty 4, animation 5, progress 6. Adding or reordering an id means
        // changing both lines.
        int[] ids = {R.id.toolbar, R.id.tab_layout, R.id.view_pager, R.id.rv, R.id.ll_empty, R.id.lottie_loading, R.id.progress_bar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id throws with its resource name, and the ids after it are not
            // looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // views[6] is passed twice, so the progress bar is both the root and the progressBar of
        // the nested binding. The empty view stays a plain View, so ll_empty may be any view type.
        // A wrong type at any position fails here with a ClassCastException.
        return new BackgroundNoteDetailBinding((ConstraintLayout) view, (Toolbar) views[0], (TabLayout) views[1], (ViewPager2) views[2], (RecyclerView) views[3], views[4], (LottieAnimationView) views[5], new LayoutLoadingBinding(views[6], (ProgressBar) views[6]));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
