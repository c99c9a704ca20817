/*
 * Grid cell holder for BackgroundAdapter, used when compact is true. It keeps the adapter and a
 * G1_2 binding, and the binding's p field, cast to ConstraintLayout, becomes itemView; the cast
 * throws if p holds another view type.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.G1_2;

public final class GridItemHolder extends RecyclerView.ViewHolder {
    public final BackgroundAdapter adapter;
    public final G1_2 binding;

    public GridItemHolder(BackgroundAdapter backgroundAdapter, G1_2 itemBinding) {
        super((ConstraintLayout) itemBinding.p);
        this.adapter = backgroundAdapter;
        this.binding = itemBinding;
    }
}
