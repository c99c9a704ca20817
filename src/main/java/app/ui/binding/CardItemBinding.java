/*
 * Binds the views of a card row that holds four images, a nested list, three text views and a
 * divider. inflate inflates the layout without attaching it and passes the result to bind, which
 * defaults to binding type 0. The two-argument bind lets a caller record another type, such as 1.
 * The type is kept in bindingType, which getRoot switches on.
 */
package app.ui.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    /**
     * Set once from the bind argument: 0 through the one-argument bind, or whatever value the
     * caller passes to bind(View, int).
     */
    public final int bindingType;
    public final ConstraintLayout rootLayout;
    public final CardView card;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final RecyclerView list;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final View divider;

    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root itself.
        return bind(layoutInflater.inflate(2131558522, viewGroup, false));
    }

    // Both layout variants share the same root view.
    @Override
    public final View getRoot() {
        switch (bindingType) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    // The first-commit names of these views (see the constructor).
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;

    /**
     * Each image argument feeds an imageX field and its ordinal alias, and each text argument
     * feeds a textX field and its named alias. For example, textOne and primaryText hold one view,
     * so each pair names the same view.
     */
    public CardItemBinding(ConstraintLayout root, CardView card, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, RecyclerView list, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, View divider, int bindingType) {
        this.bindingType = bindingType;
        this.rootLayout = root;
        this.card = card;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.list = list;
        this.textOne = primaryText;
        this.textTwo = secondaryText;
        this.textThree = tertiaryText;
        this.divider = divider;
        // The first-commit names of these views, kept beside the names their callers use.
        this.firstImage = imageOne;
        this.secondImage = imageTwo;
        this.thirdImage = imageThree;
        this.fourthImage = imageFour;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /** Binds the card item's views (layout 2131558522); binding type 0. */
    public static CardItemBinding bind(View root) {
        // Delegates with type 0, so every binding made through inflate also carries type 0.
        return bind(root, 0);
    }

    /** Binds the card item's views with the given binding type (1: a note row of item_note_list). */
    public static CardItemBinding bind(View root, int type) {
        // An id that is not found yields a null field rather than an exception. The divider is
        // taken as a plain View with no cast, so it accepts any view class.
        return new CardItemBinding((ConstraintLayout) root, (CardView) root.findViewById(2131362027),
                (AppCompatImageView) root.findViewById(2131362162), (AppCompatImageView) root.findViewById(2131362187),
                (AppCompatImageView) root.findViewById(2131362224), (AppCompatImageView) root.findViewById(2131362234),
                (RecyclerView) root.findViewById(2131362499), (AppCompatTextView) root.findViewById(2131362667),
                (AppCompatTextView) root.findViewById(2131362668), (AppCompatTextView) root.findViewById(2131362713),
                root.findViewById(2131362729), type);
    }
}
