package state;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of a background swatch (layout background_item): the picture, the selected mark and
 * the click area over them.
 */
public final class BackgroundItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object image;
    public final Object selectedMark;
    public final Object clickArea;
    public final int type;

    public BackgroundItemBinding(ConstraintLayout root, Object image, Object selectedMark, Object clickArea, int type) {
        this.root = root;
        this.image = image;
        this.selectedMark = selectedMark;
        this.clickArea = clickArea;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds a background row (layout background_item). */
    public static BackgroundItemBinding bind(View root) {
        // The picture is found under the id categoryIcon. root must be background_item's
        // ConstraintLayout, and the trailing 5 only fills type. A missing id leaves that field
        // null.
        return new BackgroundItemBinding((ConstraintLayout) root, root.findViewById(com.rendatra.notepad.R.id.categoryIcon), root.findViewById(com.rendatra.notepad.R.id.selectedMark), root.findViewById(com.rendatra.notepad.R.id.clickArea), 5);
    }
}
