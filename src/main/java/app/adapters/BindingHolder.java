/*
 * Row holder that pairs a NotepadPagingAdapter with its IconRowBinding, whose root becomes the
 * holder's itemView, so bind code can reach both the adapter and the row's views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconRowBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final NotepadPagingAdapter adapter;
    public final IconRowBinding binding;

    public BindingHolder(NotepadPagingAdapter adapter2, IconRowBinding iconRowBinding) {
        super(iconRowBinding.root);
        this.adapter = adapter2;
        this.binding = iconRowBinding;
    }
}
