package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.E0_2;

/**
 * Row holder for PopupItemAdapter, rooted at the binding's ConstraintLayout, keeping a reference
 * back to its adapter.
 */
public final class PopupViewHolder extends E0_2 {

    public final PopupItemAdapter popupAdapter;
    public final b3.k_2 binding;

    public PopupViewHolder(PopupItemAdapter popupAdapter,
                           b3.k_2 binding) {
        super((ConstraintLayout) binding.p);
        this.popupAdapter = popupAdapter;
        this.binding = binding;
    }
}
