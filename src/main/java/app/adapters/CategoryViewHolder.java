/*
 * Row holder for CategoryPickerAdapter. binding.first must be a ConstraintLayout and becomes the
 * item view, and SelectionClickListener reads binding.second from it.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;

// Inherits from the RecyclerView.ViewHolder class
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryPickerAdapter adapter;
    public final StateHolder binding;

    public CategoryViewHolder(CategoryPickerAdapter adapter, StateHolder binding) {
        super((ConstraintLayout) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }
}
