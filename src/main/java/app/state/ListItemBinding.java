package app.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendatra.notepad.R;

/**
 * ViewBinding of one picture row (layout item_image_card): a note background in the background catalogue (BackgroundAdapter, full layout).
 */
public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public ListItemBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    /** Inflates against the parent without attaching to it. */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the row's layout params, and attachToRoot false leaves adding the
        // row to its RecyclerView.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_image_card, parent, false);
        // The lookup is not checked, so image is null if the layout has no iv_image_card.
        return new ListItemBinding(root, root.findViewById(R.id.iv_image_card));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
