/*
 * Binds a layout of six rounded images plus a toolbar. bind looks up the images and the toolbar by
 * resource id and wraps the toolbar in a new ToolbarHolder. The constructor then stores each image
 * under a position name and an ordinal alias.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class PhotoGridBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView photoBadge;
    public final RoundedImageView photoBottom;
    public final RoundedImageView photoCenter;
    public final RoundedImageView photoLeft;
    public final RoundedImageView photoRight;
    public final RoundedImageView photoTop;
    /**
     * ToolbarHolder is a ViewBinding of its own whose root is the toolbar, so the toolbar is
     * reached as toolbarHolder.toolbar or toolbarHolder.getRoot().
     */
    public final ToolbarHolder toolbarHolder;

    // The first-commit names of these views (see the constructor).
    public final RoundedImageView firstPhoto;
    public final RoundedImageView secondPhoto;
    public final RoundedImageView thirdPhoto;
    public final RoundedImageView fourthPhoto;
    public final RoundedImageView fifthPhoto;
    public final RoundedImageView sixthPhoto;

    /**
     * Arguments map in order to photoBadge, photoBottom, photoCenter, photoLeft, photoRight and
     * photoTop, and the same six views map to firstPhoto through sixthPhoto. For example,
     * fourthPhoto and photoLeft hold the same image.
     */
    public PhotoGridBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, RoundedImageView roundedImageView3, RoundedImageView roundedImageView4, RoundedImageView roundedImageView5, RoundedImageView roundedImageView6, ToolbarHolder toolbarHolder) {
        this.rootLayout = constraintLayout;
        this.photoBadge = roundedImageView;
        this.photoBottom = roundedImageView2;
        this.photoCenter = roundedImageView3;
        this.photoLeft = roundedImageView4;
        this.photoRight = roundedImageView5;
        this.photoTop = roundedImageView6;
        this.toolbarHolder = toolbarHolder;
        // The first-commit names of these views, kept beside the names their callers use.
        this.firstPhoto = roundedImageView;
        this.secondPhoto = roundedImageView2;
        this.thirdPhoto = roundedImageView3;
        this.fourthPhoto = roundedImageView4;
        this.fifthPhoto = roundedImageView5;
        this.sixthPhoto = roundedImageView6;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Binds the guide screen's layout (activity_guide_create_widget) inflated as root. */
    public static PhotoGridBinding bind(View root) {
        // The six image lookups must follow the constructor's parameter order. The toolbar is
        // looked up under the toolbarHolder id and cast to the appcompat Toolbar before wrapping,
        // so a different toolbar class there throws ClassCastException.
        return new PhotoGridBinding((ConstraintLayout) root,
                (RoundedImageView) root.findViewById(com.rendatra.notepad.R.id.photo_badge),
                (RoundedImageView) root.findViewById(com.rendatra.notepad.R.id.photo_bottom),
                (RoundedImageView) root.findViewById(com.rendatra.notepad.R.id.photo_center),
                (RoundedImageView) root.findViewById(com.rendatra.notepad.R.id.photo_left),
                (RoundedImageView) root.findViewById(com.rendatra.notepad.R.id.photo_right),
                (RoundedImageView) root.findViewById(com.rendatra.notepad.R.id.photo_top),
                new ToolbarHolder((androidx.appcompat.widget.Toolbar) root.findViewById(com.rendatra.notepad.R.id.toolbarHolder)));
    }
}
