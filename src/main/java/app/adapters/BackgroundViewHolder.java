/*
 * Holds one row view for a SelectionListAdapter, keeping that adapter and the row's
 * BackgroundItemBinding together so bind code can reach both.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import state.BackgroundItemBinding;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {

    public final SelectionListAdapter backgroundAdapter;
    public final BackgroundItemBinding binding;

    public BackgroundViewHolder(SelectionListAdapter backgroundAdapter,
                                BackgroundItemBinding binding) {
        // The binding's root must be a ConstraintLayout, or this cast throws ClassCastException.
        super((ConstraintLayout) binding.root);
        this.backgroundAdapter = backgroundAdapter;
        this.binding = binding;
    }
}
