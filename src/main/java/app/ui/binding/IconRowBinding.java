/*
 * Binds one note row built from three icons, two text views and a divider, and lets callers reach
 * them either as public fields or through getters. bind casts the root and looks up six children
 * by numeric id, in the constructor's order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final View divider;

    /**
     * Each argument is kept as given and nothing is checked for null, so a view missing from the
     * layout shows up later as a null field or getter result.
     */
    public IconRowBinding(ConstraintLayout root, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatImageView actionIcon, AppCompatTextView primaryText, AppCompatTextView secondaryText, View divider) {
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Binds a note row of the icon-row layout (item_note_icon_row). */
    public static IconRowBinding bind(View root) {
        // The ids are passed in constructor order: leading, trailing and action icon, then primary
        // and secondary text, then the divider as an uncast View.
        return new IconRowBinding((ConstraintLayout) root, (AppCompatImageView) root.findViewById(2131362187),
                (AppCompatImageView) root.findViewById(2131362224), (AppCompatImageView) root.findViewById(2131362234),
                (AppCompatTextView) root.findViewById(2131362667), (AppCompatTextView) root.findViewById(2131362713),
                root.findViewById(2131362729));
    }

    // The views under the names of their ids in the layout, as the note rows read them.
    public final AppCompatImageView getIvBackground() {
        return this.leadingIcon;
    }

    public final AppCompatImageView getIvLock() {
        return this.trailingIcon;
    }

    public final AppCompatImageView getIvPin() {
        return this.actionIcon;
    }

    /**
     * getTvContent returns primaryText and getTvTitle returns secondaryText, so content and title
     * follow the order of the two text ids in bind.
     */
    public final AppCompatTextView getTvContent() {
        return this.primaryText;
    }

    public final AppCompatTextView getTvTitle() {
        return this.secondaryText;
    }
}
