/*
 * Binds the search screen's views, so callers drive the search box, the result list, the loading
 * animation and the empty-state view through fields. bind finds each child by numeric id. Before
 * calling the constructor, it wraps the progress bar in a new EmptyStateView with 11 as its second
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.util.EmptyStateView;
import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView themeBackground;
    public final LottieAnimationView loadingAnimation;
    public final EmptyStateView emptyState;
    public final RecyclerView list;
    public final SearchView searchView;

    // The first-commit names of these views (see the constructor).
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final RecyclerView recyclerView;

    /**
     * iconBack and firstIcon share the first image argument, themeBackground and secondIcon the
     * second, and list and recyclerView the list. The frame layout, animation, empty state and
     * search view are stored once.
     */
    public SearchResultsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LottieAnimationView lottieAnimationView, EmptyStateView emptyStateView, RecyclerView recyclerView, SearchView searchView) {
        this.rootLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.iconBack = appCompatImageView;
        this.themeBackground = appCompatImageView2;
        this.loadingAnimation = lottieAnimationView;
        this.emptyState = emptyStateView;
        this.list = recyclerView;
        this.searchView = searchView;
        // The first-commit names of these views, kept beside the names their callers use.
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    // The views of the search screen (layout activity_search)
    public static SearchResultsBinding bind(View root) {
        // The SearchView cast is to the appcompat class, so a platform SearchView under that id
        // fails the cast. An id missing from the tree leaves its field null, and each call creates
        // a new EmptyStateView.
        return new SearchResultsBinding((ConstraintLayout) root, (FrameLayout) root.findViewById(2131362104), (AppCompatImageView) root.findViewById(2131362183), (AppCompatImageView) root.findViewById(2131362185), (LottieAnimationView) root.findViewById(2131362253), new EmptyStateView((ProgressBar) root.findViewById(2131362255), 11), (RecyclerView) root.findViewById(2131362494), (SearchView) root.findViewById(2131362588));
    }
}
