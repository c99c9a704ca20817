package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.R;

/**
 * ViewBinding of the small list rows that hold a root and two views (one R8-merged binding class);
 * kind tells the row: 0 a widget colour swatch (image, selected mark), 2 a category chip of the
 * notes tab (add icon, title), 10 a font-size row (button, click area), 11 a theme banner (card,
 * image).
 */
public final class StateHolder implements ViewBinding {
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public StateHolder(View first, View second, View third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The category chip of the notes tab (layout item_category_chip). */
    public static StateHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_chip, parent, false);
        int id = R.id.iv_check;
        View icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_title;
            View title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new StateHolder(view, icon, title, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return first;
    }

    /** Binds a font-size row (layout font_size_item): the size button and the click area. */
    public static StateHolder bind(View root) {
        return new StateHolder(root, root.findViewById(R.id.textSize), root.findViewById(R.id.clickArea), 10);
    }
}
