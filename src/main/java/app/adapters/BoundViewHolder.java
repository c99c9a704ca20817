/*
 * Row holder for SelectionListAdapter: the ConstraintLayout in the StateHolder's first slot
 * becomes the item view, and the adapter and binding stay reachable while binding.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final SelectionListAdapter viewModel;
    public final StateHolder binding;

    public BoundViewHolder(SelectionListAdapter viewModel, StateHolder binding) {
        super((ConstraintLayout) binding.first);
        this.viewModel = viewModel;
        this.binding = binding;
    }
}
