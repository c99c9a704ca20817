package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import core.RootProvider;

/**
 * Holds the views of one inflated photo grid layout so callers reach them by field instead of by
 * id lookup. Every field is final and set once in the constructor.
 */
public final class PhotoGridBinding implements RootProvider {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView firstPhoto;
    public final RoundedImageView secondPhoto;
    public final RoundedImageView thirdPhoto;
    public final RoundedImageView fourthPhoto;
    public final RoundedImageView fifthPhoto;
    public final RoundedImageView sixthPhoto;
    public final ToolbarHolder toolbarHolder;

    /**
     * Arguments go into fields strictly by position, so the six image views must be passed in grid
     * order. Swapping two would silently swap the photos shown.
     */
    public PhotoGridBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, RoundedImageView roundedImageView3, RoundedImageView roundedImageView4, RoundedImageView roundedImageView5, RoundedImageView roundedImageView6, ToolbarHolder toolbarHolder) {
        this.rootLayout = constraintLayout;
        this.firstPhoto = roundedImageView;
        this.secondPhoto = roundedImageView2;
        this.thirdPhoto = roundedImageView3;
        this.fourthPhoto = roundedImageView4;
        this.fifthPhoto = roundedImageView5;
        this.sixthPhoto = roundedImageView6;
        this.toolbarHolder = toolbarHolder;
    }

    /**
     * Returns the layout passed first to the constructor, which is what gets attached to the
     * screen.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
