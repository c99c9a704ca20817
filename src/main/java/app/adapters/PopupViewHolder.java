package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for PopupItemAdapter, rooted at the binding's ConstraintLayout, keeping a reference
 * back to its adapter.
 */
public final class PopupViewHolder extends RecyclerView.ViewHolder {

    public final PopupItemAdapter popupAdapter;
    public final b3.k_2 binding;

    public PopupViewHolder(PopupItemAdapter popupAdapter,
                           b3.k_2 binding) {
        super((ConstraintLayout) binding.p);
        this.popupAdapter = popupAdapter;
        this.binding = binding;
    }
}
