package app.state;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the editor's checklist row (item_check_list_edit): the item text, its checkbox
 * and the delete button.
 */
public final class LinearRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText editText;
    public final CheckBox checkBox;
    public final ImageView imageView;

    /**
     * Nothing checks for null; the caller passes each view of the same row, with root as the row
     * itself.
     */
    public LinearRowBinding(LinearLayout root, EditText editText, CheckBox checkBox, ImageView imageView) {
        this.root = root;
        this.editText = editText;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
