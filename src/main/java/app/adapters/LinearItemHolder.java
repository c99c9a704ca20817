package app.adapters;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.service.ServiceHub;

/**
 * ViewHolder for linear layout items in a RecyclerView.
 * Holds references to the binding and adapter.
 *
 * @see CheckListAdapter
 * @see ServiceHub
 */
public final class LinearItemHolder extends RecyclerView.ViewHolder {

    /**
     * The parent adapter managing this holder.
     */
    public final CheckListAdapter adapter;

    /**
     * The view binding for the linear item layout.
     */
    public final ServiceHub binding;

    /**
     * Constructs a ViewHolder for a linear item.
     *
     * @param adapter The parent adapter.
     * @param binding The view binding for the layout.
     */
    public LinearItemHolder(@NonNull CheckListAdapter adapter,
                                     @NonNull ServiceHub binding) {
        // The binding payload must be a LinearLayout to serve as the item view.
        super((LinearLayout) binding.payload);
        this.adapter = adapter;
        this.binding = binding;
    }

}
