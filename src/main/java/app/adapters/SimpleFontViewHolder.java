package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.state.TextItemBinding;

/**
 * Holder of a one-line font row of FontNoteAdapter; keeps the adapter for the click handler built
 * at bind time.
 */
public final class SimpleFontViewHolder extends RecyclerView.ViewHolder {
    public final FontNoteAdapter adapter;
    public final TextItemBinding binding;

    public SimpleFontViewHolder(FontNoteAdapter adapter, TextItemBinding binding) {
        // The binding's root becomes itemView, which RecyclerView measures, recycles and attaches.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
