package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import categories.CategoryClickListener;
import categories.CategoryListener;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Category;
import com.google.android.gms.internal.ads.Pi;

/**
 * Adapter for displaying and managing categories in a RecyclerView.
 * Handles selection and click events for categories.
 *
 * @see Category the data model
 * @see CategoryListHolder for category view holds
 */
public final class CategoryListAdapter extends ListAdapter<Category, RecyclerView.ViewHolder> {

    /**
     * The listener for category selection events.
     */
    public final CategoryListener listener;

    /**
     * Not read by the binding code shown; the highlight is driven by layoutMode.
     */
    public int selectedPosition;

    /**
     * Optional click listener for categories.
     */
    public CategoryClickListener clickListener;

    /**
     * Position drawn highlighted when items are bound.
     */
    public final int layoutMode;

    /**
     * DiffUtil callback for efficient list updates.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(5);

    /**
     * Constructs a new CategoryListAdapter.
     *
     * @param listener   The listener for category selection events.
     * @param layoutMode The position drawn highlighted.
     */
    public CategoryListAdapter(@NonNull CategoryListener listener, int layoutMode) {
        super(diffCallback);
        this.listener = listener;
        // Final, so the highlighted row cannot change for the lifetime of this adapter.
        this.layoutMode = layoutMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListHolder(this, Pi.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.drive_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        CategoryListHolder categoryHolder = (CategoryListHolder) holder;
        Category category = getCurrentList().get(position);
        // The final item is bound as the special last entry; a one-item list therefore has no
        // ordinary rows.
        if (getCurrentList().size() - 1 == position) {
            categoryHolder.bind(category, position, true);
        } else {
            ((CategoryListHolder) holder).bind(category, position, false);
        }
    }
}
