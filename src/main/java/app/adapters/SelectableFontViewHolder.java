/*
 * Card-layout row holder for FontNoteAdapter: the ConstraintLayout in the binding's payload slot
 * is the item view, and the adapter is kept for selection on click.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.service.ServiceHub;

public final class SelectableFontViewHolder extends RecyclerView.ViewHolder {
    public final FontNoteAdapter adapter;
    public final ServiceHub binding;

    public SelectableFontViewHolder(FontNoteAdapter adapter, ServiceHub binding) {
        super((ConstraintLayout) binding.payload);
        this.adapter = adapter;
        this.binding = binding;
    }
}
