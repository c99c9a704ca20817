package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the small rows that hold a root and two views (one R8-merged binding class); kind
 * tells the row. Written here for kind 11 only: the theme banner item (root, card, image) that
 * ThemeBannerAdapter builds.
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

    @Override
    public View getRoot() {
        return first;
    }
}
