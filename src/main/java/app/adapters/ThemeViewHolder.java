/*
 * Row holder for ThemeAdapter. binding.p must be a ConstraintLayout and becomes the item view, and
 * the adapter and binding stay reachable from the holder.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.G1_2;

// Inherits from the RecyclerView.ViewHolder class
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemeAdapter adapter;
    public final G1_2 binding;

    public ThemeViewHolder(ThemeAdapter adapter, G1_2 binding) {
        super((ConstraintLayout) binding.p);
        this.adapter = adapter;
        this.binding = binding;
    }
}
