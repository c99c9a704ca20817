/*
 * List-row holder for BackgroundAdapter, used when compact is false. It keeps the adapter for
 * click wiring and the ListItemBinding, whose root, cast to ConstraintLayout, becomes itemView.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ListItemBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final BackgroundAdapter adapter;
    public final ListItemBinding binding;

    public ListItemHolder(BackgroundAdapter backgroundAdapter, ListItemBinding listItemBinding) {
        super((ConstraintLayout) listItemBinding.root);
        this.adapter = backgroundAdapter;
        this.binding = listItemBinding;
    }
}
