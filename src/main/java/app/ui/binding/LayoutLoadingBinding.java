package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import com.rendatra.notepad.R;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the included loading indicator (layout layout_loading_progress): one progress
 * bar, read as progressBar or progressView.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;

    public LayoutLoadingBinding(FrameLayout rootLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressView = progressBar;
    }

    // Binds an included layout_loading_progress whose root is the given view.
    public static LayoutLoadingBinding bind(View view) {
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_bar)));
        }
        return new LayoutLoadingBinding((FrameLayout) view, progressBar);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
