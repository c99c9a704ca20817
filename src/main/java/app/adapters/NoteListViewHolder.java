package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

/**
 * Holds the card binding and its owning paging adapter for a list-layout note row. The binding's
 * root view becomes the item view.
 */
public final class NoteListViewHolder extends RecyclerView.ViewHolder {

    public final NotepadPagingAdapter owner;
    public final CardItemBinding binding;

    public NoteListViewHolder(NotepadPagingAdapter adapter, CardItemBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
