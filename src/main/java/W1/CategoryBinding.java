/*
 * Inflates the category screen's layout and binds its two required children. inflate() checks the
 * app_bar Toolbar and then the rv RecyclerView, wraps the toolbar in a ToolbarHolder, and passes
 * the root cast to ConstraintLayout. getRoot() hands back that root.
 */
package W1;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarHolder;
import com.rendatra.notepad.R;

/**
 * ViewBinding of the category screen (layout activity_category): the app bar (its toolbar) and the
 * category list.
 */
public final class CategoryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ToolbarHolder appBar;
    public final RecyclerView recyclerView;

    public CategoryBinding(ConstraintLayout rootLayout, ToolbarHolder appBar, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    /**
     * The layout is inflated with no parent, so the caller must attach getRoot(). The lookups run
     * app_bar first, so if both views are absent the error names app_bar.
     */
    public static CategoryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_category, null, false);
        Toolbar appBar = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.app_bar)));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
        }
        // The root cast to ConstraintLayout happens only after both children are confirmed
        // present.
        return new CategoryBinding((ConstraintLayout) view, new ToolbarHolder(appBar), recyclerView);
    }

    @Override
    public View getRoot() {
        // This returns the root given to the constructor, which inflate() supplied detached.
        return this.rootLayout;
    }
}
