package app.adapters;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ThemeBinding;

/**
 * ViewHolder for a theme item, providing access to its binding and associated adapter.
 */
public final class ThemeHolder extends RecyclerView.ViewHolder {

    public final ThemeAdapter adapter;

    public final ThemeBinding binding;

    /**
     * Constructs a new ThemeHolder with the given adapter and binding.
     *
     * @param adapter the adapter managing this holder
     * @param binding the view binding for the theme item layout
     */
    public ThemeHolder(@NonNull ThemeAdapter adapter, @NonNull ThemeBinding binding) {
        // The binding root must be a ConstraintLayout or this cast fails when the holder is
        // created.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
