/*
 * Holds the appearance screen's views as typed fields. bind looks up sixteen child ids under the
 * root and passes them, with the root, to the constructor, which stores all seventeen unchanged.
 * The three mode-card ids match those ViewModeBinding binds in the view-mode dialog, so code
 * written for those cards sees the same ids on both screens. getRoot returns the root for
 * setContentView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * ViewBinding of the appearance screen (AppAppearanceActivity): the three view-mode cards, the
 * font list, the font-size seek bar with its preview texts, the action icon and the native ad
 * area (an overlay over the ad area and a shimmer while it loads).
 */
public final class AppearanceBinding implements ViewBinding {
    /**
     * Returned by getRoot; the remaining fields are children found under it.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstOverlay;
    /**
     * Mode cards 0, 1 and 2 follow the order of their ids in bind.
     */
    public final MaterialCardView modeCard0;
    public final MaterialCardView modeCard1;
    public final MaterialCardView modeCard2;
    /**
     * The frame the native ad is put into; firstOverlay and secondOverlay (the shimmer) cover the
     * ad area while it loads.
     */
    public final FrameLayout nativeAdContainer;
    public final AppCompatImageView actionIcon;
    /**
     * The font list; seekBar is a TickSeekBar, so it reports tick positions rather than a plain
     * progress value.
     */
    public final RecyclerView recyclerFont;
    public final TickSeekBar seekBar;
    public final ShimmerFrameLayout secondOverlay;
    /**
     * Seven preview texts of the same type follow; their order in the constructor decides which
     * view each field names.
     */
    public final AppCompatTextView previewTitle;
    public final AppCompatTextView previewSubtitle;
    public final AppCompatTextView previewBody;
    public final AppCompatTextView previewNote;
    public final AppCompatTextView previewDate;
    public final AppCompatTextView previewTime;
    public final AppCompatTextView previewHint;

    /**
     * Stores every argument as given, with no null or type checks. Eleven parameters share a type
     * with a neighbour (three cards, seven texts, two ConstraintLayouts), so a swapped argument
     * compiles silently; callers must keep this order.
     */
    public AppearanceBinding(ConstraintLayout rootLayout, ConstraintLayout firstOverlay, MaterialCardView modeCard0, MaterialCardView modeCard1, MaterialCardView modeCard2, FrameLayout nativeAdContainer, AppCompatImageView actionIcon, RecyclerView recyclerFont, TickSeekBar seekBar, ShimmerFrameLayout secondOverlay, AppCompatTextView previewTitle, AppCompatTextView previewSubtitle, AppCompatTextView previewBody, AppCompatTextView previewNote, AppCompatTextView previewDate, AppCompatTextView previewTime, AppCompatTextView previewHint) {
        this.rootLayout = rootLayout;
        this.firstOverlay = firstOverlay;
        this.modeCard0 = modeCard0;
        this.modeCard1 = modeCard1;
        this.modeCard2 = modeCard2;
        this.nativeAdContainer = nativeAdContainer;
        this.actionIcon = actionIcon;
        this.recyclerFont = recyclerFont;
        this.seekBar = seekBar;
        this.secondOverlay = secondOverlay;
        this.previewTitle = previewTitle;
        this.previewSubtitle = previewSubtitle;
        this.previewBody = previewBody;
        this.previewNote = previewNote;
        this.previewDate = previewDate;
        this.previewTime = previewTime;
        this.previewHint = previewHint;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /** Binds the appearance screen's views (layout 2131558428). */
    public static AppearanceBinding bind(View root) {
        // Casting root throws ClassCastException unless the root is a ConstraintLayout.
        // findViewById gives null for an absent id and the casts pass null through, so a missing
        // view leaves a null field. The ids run in parameter order, with seven preview texts last.
        return new AppearanceBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(2131361963), (MaterialCardView) root.findViewById(2131362024), (MaterialCardView) root.findViewById(2131362025), (MaterialCardView) root.findViewById(2131362028), (FrameLayout) root.findViewById(2131362104), (AppCompatImageView) root.findViewById(2131362232), (RecyclerView) root.findViewById(2131362500), (TickSeekBar) root.findViewById(2131362512), (ShimmerFrameLayout) root.findViewById(2131362535), (AppCompatTextView) root.findViewById(2131362666), (AppCompatTextView) root.findViewById(2131362669), (AppCompatTextView) root.findViewById(2131362673), (AppCompatTextView) root.findViewById(2131362674), (AppCompatTextView) root.findViewById(2131362687), (AppCompatTextView) root.findViewById(2131362711), (AppCompatTextView) root.findViewById(2131362713));
    }
}
