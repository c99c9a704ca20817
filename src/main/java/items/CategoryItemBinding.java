package items;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of a category row (layout category_item) in the category screen's list: the normal
 * row (check mark, name, note count) or, on the last row, the "add" row.
 */
public final class CategoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The views are kept untyped. findViewById returns null for an id this layout lacks, so any of
     * these fields may be null.
     */
    public final Object normalLayout;
    public final Object addLayout;
    public final Object checkIcon;
    public final Object nameText;
    public final Object countText;
    public final int type;

    public CategoryItemBinding(ConstraintLayout root, Object normalLayout, Object addLayout, Object checkIcon, Object nameText, Object countText, int type) {
        this.root = root;
        this.normalLayout = normalLayout;
        this.addLayout = addLayout;
        this.checkIcon = checkIcon;
        this.nameText = nameText;
        this.countText = countText;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds a category row (layout category_item). */
    public static CategoryItemBinding bind(View root) {
        // root must be the ConstraintLayout of category_item. The trailing 2 only fills type.
        return new CategoryItemBinding((ConstraintLayout) root, root.findViewById(com.rendatra.notepad.R.id.normalLayout), root.findViewById(com.rendatra.notepad.R.id.addLayout), root.findViewById(com.rendatra.notepad.R.id.checkIcon), root.findViewById(com.rendatra.notepad.R.id.categoryName), root.findViewById(com.rendatra.notepad.R.id.countText), 2);
    }
}
