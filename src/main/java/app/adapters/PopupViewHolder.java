/*
 * Holds one popup row for a PopupItemAdapter, keeping the adapter and the ServiceHub whose payload
 * is the row view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.service.ServiceHub;

public final class PopupViewHolder extends RecyclerView.ViewHolder {

    public final PopupItemAdapter popupAdapter;
    public final ServiceHub binding;

    public PopupViewHolder(PopupItemAdapter popupAdapter,
                           ServiceHub binding) {
        // payload must be a ConstraintLayout, or construction throws ClassCastException.
        super((ConstraintLayout) binding.payload);
        this.popupAdapter = popupAdapter;
        this.binding = binding;
    }
}
