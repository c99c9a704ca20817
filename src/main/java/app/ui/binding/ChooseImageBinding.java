package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rendatra.notepad.R;

/**
 * ViewBinding of the feedback screen's image-source sheet (layout dialog_choose_image): the two
 * choices the sheet offers.
 */
public final class ChooseImageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView choiceImage;
    public final TextView choiceText;

    public ChooseImageBinding(RelativeLayout root, AppCompatImageView choiceImage, TextView choiceText) {
        this.root = root;
        this.choiceImage = choiceImage;
        this.choiceText = choiceText;
    }

    /** Binds the sheet's layout inflated as root. */
    public static ChooseImageBinding bind(View root) {
        // The root must be the RelativeLayout of dialog_choose_image, or this cast throws.
        // Children are not checked: findViewById returns null for an id missing from the layout,
        // and the field keeps that null.
        return new ChooseImageBinding((RelativeLayout) root,
                (AppCompatImageView) root.findViewById(R.id.btnChoice1),
                (TextView) root.findViewById(R.id.tvChoice2));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
