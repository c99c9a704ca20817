package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * The loading indicator of the catalogue screens: one progress bar, read as progressBar or
 * progressView.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    public final View rootLayout;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;

    /**
     * progressView is the same ProgressBar as progressBar, so showing or hiding either one affects
     * both.
     */
    public LayoutLoadingBinding(View rootLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressView = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
