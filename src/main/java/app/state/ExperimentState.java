package app.state;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.R;

/**
 * The small ViewBindings that share this name: the background grid of BackgroundFragment (root and
 * recycler), the category popup of the editor (root and list, layout popup_category) and a reason
 * chip (root and label).
 */
public final class ExperimentState implements ViewBinding {
    public final View root;
    public final RecyclerView recycler;
    public final RecyclerView list;
    public final TextView label;

    /** The background grid (layout fragment_background). */
    public ExperimentState(ConstraintLayout root, RecyclerView recycler, int kind, boolean flag) {
        this.root = root;
        this.recycler = recycler;
        this.list = recycler;
        this.label = null;
    }

    /** A reason chip. */
    public ExperimentState(ConstraintLayout root, TextView label) {
        this.root = root;
        this.recycler = null;
        // A chip has only label set; the grid and the popup have only recycler and list set.
        this.list = null;
        this.label = label;
    }

    private ExperimentState(RelativeLayout root, RecyclerView list) {
        this.root = root;
        this.recycler = list;
        this.list = list;
        this.label = null;
    }

    /** Inflates the category popup (layout popup_category). */
    public static ExperimentState inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout_ attributes of the XML root are not applied here.
        View view = inflater.inflate(R.layout.popup_category, null, false);
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.rv);
        // findChildViewById gives null when the layout lacks R.id.rv; failing here names the
        // missing id.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
        }
        // The root of popup_category must be a RelativeLayout, or this cast throws.
        return new ExperimentState((RelativeLayout) view, list);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the background grid (layout fragment_background): the root and the recycler. */
    public static ExperimentState bindBackgroundGrid(View root) {
        // findViewById gives null if the layout has no R.id.rv, and then recycler and list are
        // null.
        return new ExperimentState((ConstraintLayout) root, (RecyclerView) root.findViewById(R.id.rv), 6, false);
    }
}
