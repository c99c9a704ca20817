/*
 * Binds a list screen with a shimmer placeholder, a frame, an icon and two inner layouts. bind
 * finds six children by numeric id, and the constructor stores them. The frame, icon, list and
 * shimmer view each get a second field that refers to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final FrameLayout adContainer;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final ShimmerFrameLayout shimmerView;

    // The first-commit names of these views (see the constructor).
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The two inner constraint layouts become firstLayout and secondLayout only, while
     * frameLayout, imageView, recyclerView and shimmerLayout repeat adContainer, icon, list and
     * shimmerView.
     */
    public ShimmerListBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootLayout = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.adContainer = frameLayout;
        this.icon = appCompatImageView;
        this.list = recyclerView;
        this.shimmerView = shimmerFrameLayout;
        // The first-commit names of these views, kept beside the names their callers use.
        this.frameLayout = frameLayout;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Binds the language-list screen's views (layout 2131558442). */
    public static ShimmerListBinding bind(View root) {
        // Lookup order must match the constructor: the two constraint layouts, then the frame,
        // icon, list and shimmer layout. A missing id leaves its field null rather than failing.
        return new ShimmerListBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(2131361963), (ConstraintLayout) root.findViewById(2131361988), (FrameLayout) root.findViewById(2131362104), (AppCompatImageView) root.findViewById(2131362232), (RecyclerView) root.findViewById(2131362494), (ShimmerFrameLayout) root.findViewById(2131362535));
    }
}
