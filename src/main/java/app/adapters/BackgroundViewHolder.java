package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the single-choice adapter; its root is the binding's ConstraintLayout and it
 * keeps the adapter for click handling.
 */
public final class BackgroundViewHolder extends RecyclerView.ViewHolder {

    public final SingleChoiceAdapter backgroundAdapter;
    public final Q0.f_2 binding;

    public BackgroundViewHolder(SingleChoiceAdapter backgroundAdapter,
                                Q0.f_2 binding) {
        super((ConstraintLayout) binding.p);
        this.backgroundAdapter = backgroundAdapter;
        this.binding = binding;
    }
}
