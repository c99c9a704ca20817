/*
 * Pairs a frame layout root with its one image view, both stored as given by the constructor;
 * getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView photoView;

    public ImageItemBinding(FrameLayout root, AppCompatImageView photoView) {
        this.root = root;
        this.photoView = photoView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
