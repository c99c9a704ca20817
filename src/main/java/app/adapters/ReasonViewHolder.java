/*
 * Row holder for WidgetColorAdapter reason rows. binding.root must be a ConstraintLayout and
 * becomes the item view, and SelectionClickListener reads binding.label from it to recolour the
 * text.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ExperimentState;

// Inherits from the RecyclerView.ViewHolder class
public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final WidgetColorAdapter adapter;
    public final ExperimentState binding;

    public ReasonViewHolder(WidgetColorAdapter adapter, ExperimentState binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
