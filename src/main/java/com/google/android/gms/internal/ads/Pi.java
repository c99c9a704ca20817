package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The app's own ViewBinding that R8 renamed into this package; it binds two layouts:
 * menu_add_category (RelativeLayout root, the name EditText q, the suggestion chips list, OK and
 * cancel) and the category-list row (ConstraintLayout root p, the name TextView q).
 */
public final class Pi implements ViewBinding {
    /**
     * q is typed TextView so both the dialog's EditText and the row's name fit. Readers of the
     * dialog form need an EditText cast.
     */
    public final View p;
    public final TextView q;
    public final RecyclerView recyclerView;
    public final TextView okText;
    public final TextView cancelText;

    /** menu_add_category. */
    public Pi(RelativeLayout root, EditText editText, RecyclerView recyclerView, TextView okText, TextView cancelText) {
        this.p = root;
        this.q = editText;
        this.recyclerView = recyclerView;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    /** Category-list row; kind is the merged binding's layout number (4). */
    public Pi(int kind, ConstraintLayout root, TextView name) {
        this.p = root;
        this.q = name;
        this.recyclerView = null;
        this.okText = null;
        this.cancelText = null;
    }

    @Override
    public View getRoot() {
        return p;
    }

    /** Binds a category-list row (layout drive_item): the root and the name text. */
    public static Pi bind(View root) {
        // A row leaves recyclerView, okText and cancelText null. Use bindMenuAddCategory for the
        // dialog.
        return new Pi(4, (ConstraintLayout) root, (TextView) root.findViewById(com.rendatra.notepad.R.id.category_item_title));
    }

    /** Binds the add-category dialog (layout menu_add_category): the root, the name, the chips list, OK and cancel. */
    public static Pi bindMenuAddCategory(View root) {
        return new Pi((RelativeLayout) root, (EditText) root.findViewById(com.rendatra.notepad.R.id.editText), (RecyclerView) root.findViewById(com.rendatra.notepad.R.id.recyclerView), (TextView) root.findViewById(com.rendatra.notepad.R.id.textOk), (TextView) root.findViewById(com.rendatra.notepad.R.id.textCancel));
    }
}
