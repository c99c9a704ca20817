package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.R;

/**
 * ViewBinding of the splash screen (layout activity_loading_fl): a full-screen image that shows
 * the theme background while the app starts.
 */
public final class ActivityLoadingFlBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;

    public ActivityLoadingFlBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static ActivityLoadingFlBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_loading_fl, null, false);
        ImageView image = ViewBindings.findChildViewById(root, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image)));
        }
        return new ActivityLoadingFlBinding((FrameLayout) root, image);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
