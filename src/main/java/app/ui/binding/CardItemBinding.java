package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card item. The binding type is stored but both branches of getRoot return the same
 * view, so it does not change behaviour.
 */
public final class CardItemBinding implements ViewBinding {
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

    /**
     * Inflates against the given parent but does not attach to it, so the parent supplies layout
     * parameters and the caller adds the view to it.
     */
    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558522, viewGroup, false);
        // Before each lookup i is set to the id being searched, so when the chain stops, i names
        // the first view that was missing.
        int i = 2131361953;
        // The result of this lookup is checked for presence only and then dropped, so the layout
        // must contain this view even though no field keeps it.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = 2131362027;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
            if (cardView != null) {
                i = 2131362162;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatImageView != null) {
                    i = 2131362187;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatImageView2 != null) {
                        i = 2131362224;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatImageView3 != null) {
                            i = 2131362234;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatImageView4 != null) {
                                i = 2131362268;
                                // Like the first check, this constraint layout only has to exist.
                                // It is not stored.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = 2131362499;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if (recyclerView != null) {
                                        i = 2131362667;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                        if (appCompatTextView != null) {
                                            i = 2131362668;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                            if (appCompatTextView2 != null) {
                                                i = 2131362713;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                if (appCompatTextView3 != null) {
                                                    i = 2131362729;
                                                    // Looked up as a plain view with no cast, so any
                                                    // view type with this id is accepted as the divider.
                                                    View divider = ViewBindings.findChildViewById(inflate, i);
                                                    if (divider != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        // Always passes binding type 0. The root cast
                                                        // requires the inflated layout to have a constraint
                                                        // layout root.
                                                        return new CardItemBinding((ConstraintLayout) inflate, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, divider, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id back to its resource name so the error shows which required view
        // was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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

    /**
     * The last argument becomes the binding type. The four image views and three text views are
     * assigned in order, so their order decides the field each one fills.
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
    }

    /** Binds a note row of the list layout (item_note_list). */
    public static CardItemBinding bind(View root) {
        return new CardItemBinding((ConstraintLayout) root, (CardView) root.findViewById(2131362027),
                (AppCompatImageView) root.findViewById(2131362162), (AppCompatImageView) root.findViewById(2131362187),
                (AppCompatImageView) root.findViewById(2131362224), (AppCompatImageView) root.findViewById(2131362234),
                (RecyclerView) root.findViewById(2131362499), (AppCompatTextView) root.findViewById(2131362667),
                (AppCompatTextView) root.findViewById(2131362668), (AppCompatTextView) root.findViewById(2131362713),
                root.findViewById(2131362729), 1);
    }
}
