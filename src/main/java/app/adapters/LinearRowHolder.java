package app.adapters;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.state.LinearRowBinding;

/**
 * ViewHolder for displaying rows in a linear layout.
 * Holds references to the binding and adapter.
 *
 * @see CheckListAdapter
 * @see LinearRowBinding
 */
public final class LinearRowHolder extends RecyclerView.ViewHolder {

    /** The parent adapter managing this holder. */
    public final CheckListAdapter adapter;

    /** The view binding for the linear row layout. */
    public final LinearRowBinding binding;

    /**
     * Constructs a ViewHolder for a linear row.
     *
     * @param parent The parent adapter.
     * @param binding The view binding for the layout.
     */
    public LinearRowHolder(@NonNull CheckListAdapter parent,
                                     @NonNull LinearRowBinding binding) {
        // The binding root must be a LinearLayout to be the item view.
        super((LinearLayout) binding.root);
        this.adapter = parent;
        this.binding = binding;
    }

}
