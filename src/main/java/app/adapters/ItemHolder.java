package app.adapters;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import items.CategoryItemBinding;

/**
 * ViewHolder for items in a RecyclerView.
 * Holds references to the binding and adapter.
 *
 * @see SelectionListAdapter
 * @see ItemBinding
 */
public final class ItemHolder extends RecyclerView.ViewHolder {

    /**
     * The parent adapter managing this holder.
     */
    public final SelectionListAdapter adapter;

    /**
     * The view binding for the item layout.
     */
    public final CategoryItemBinding binding;

    /**
     * Equals 0, which is also a valid adapter position, unlike RecyclerView.NO_POSITION.
     */
    public static final int NO_POSITION = 0;

    /**
     * Constructs a ViewHolder for an item.
     *
     * @param parent  The parent adapter.
     * @param binding The view binding for the layout.
     */
    public ItemHolder(@NonNull SelectionListAdapter parent,
                               @NonNull CategoryItemBinding binding) {
        // The binding root must be a ConstraintLayout for this cast to succeed.
        super((ConstraintLayout) binding.root);
        this.adapter = parent;
        this.binding = binding;
    }

}
