/*
 * Inflates activity_splash with no parent and binds its one image view. If that view is absent, it
 * throws a NullPointerException naming the resource. getRoot returns the layout's top view, which
 * the cast requires to be a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.R;

/**
 * ViewBinding of the splash screen (layout activity_splash): a full-screen image that shows
 * the theme background while the app starts.
 */
public final class ActivityLoadingFlBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;

    public ActivityLoadingFlBinding(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static ActivityLoadingFlBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // findChildViewById searches the hierarchy below root, so the image may sit at any depth
        // of the layout.
        ImageView image = ViewBindings.findChildViewById(root, R.id.iv_theme_background);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_theme_background)));
        }
        return new ActivityLoadingFlBinding((ConstraintLayout) root, image);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
