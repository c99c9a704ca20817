/*
 * Row holder with no adapter reference; it uses the StateHolder's first slot, a ConstraintLayout,
 * as its item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final StateHolder binding;

    public SimpleViewHolder(StateHolder binding) {
        super((ConstraintLayout) binding.first);
        this.binding = binding;
    }
}
