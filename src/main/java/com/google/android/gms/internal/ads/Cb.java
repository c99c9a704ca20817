package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendatra.notepad.R;

/**
 * The app's own ViewBinding that R8 renamed into this package (its other users of the name are
 * library roles): the row of the background strip, layout_item_infinite (ConstraintLayout root p,
 * the background image q). The kind is the number R8 gave this role and is not used.
 */
public final class Cb implements ViewBinding {
    public final int kind;
    public final ConstraintLayout p;
    public final AppCompatImageView q;

    public Cb(int kind, ConstraintLayout p, AppCompatImageView q) {
        this.kind = kind;
        this.p = p;
        this.q = q;
    }

    /**
     * Does not inflate. root must already be the row's ConstraintLayout, or the cast throws.
     */
    public static Cb bind(View root) {
        // kind is fixed at 4. If the layout has no imageBg, q is null.
        return new Cb(4, (ConstraintLayout) root, (AppCompatImageView) root.findViewById(R.id.imageBg));
    }

    @Override
    public View getRoot() {
        return this.p;
    }
}
