package app.state;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of a one-line font row (layout item_font_simple, 0x7f0d0074): the row and its sample
 * text. Not app.ui.binding.TextItemBinding, which binds the confirm dialog.
 */
public final class TextItemBinding implements ViewBinding {
    /**
     * type is stored as given and not read by getRoot; the root alone stands for the row.
     */
    public final int type;
    public final ConstraintLayout root;
    public final AppCompatTextView textView;

    public TextItemBinding(int type, ConstraintLayout root, AppCompatTextView textView) {
        this.type = type;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
