/*
 * Row holder for WidgetColorAdapter. binding.first must be a ConstraintLayout and becomes the item
 * view, and the adapter and binding stay reachable from the holder.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;

// Inherits from the RecyclerView.ViewHolder class
public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final WidgetColorAdapter adapter;
    public final StateHolder binding;

    public ButtonViewHolder(WidgetColorAdapter adapter, StateHolder binding) {
        super((ConstraintLayout) binding.first);
        this.adapter = adapter;
        this.binding = binding;

    }
}
