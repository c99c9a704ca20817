package app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Category;
import com.google.android.gms.internal.ads.Pi;
import androidx.core.content.ContextCompat;

/**
 * ViewHolder for category list items.
 * Handles binding category data to the UI and manages click interactions.
 *
 * @see Category the data model
 */
public final class CategoryListHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter that manages this ViewHolder.
     */
    public final CategoryListAdapter adapter;

    /**
     * The binding for the item's layout.
     */
    public final Pi binding;

    /**
     * Constructs a ViewHolder for category list items.
     *
     * @param adapter The CategoryListAdapter managing this ViewHolder.
     * @param binding The binding for the item's layout.
     */
    public CategoryListHolder(@NonNull CategoryListAdapter adapter,
                              @NonNull Pi binding) {
        // Field p is the item root and must be a ConstraintLayout.
        super((ConstraintLayout) binding.p);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Binds a category to the ViewHolder.
     * Sets up click interactions and updates UI based on selection state.
     *
     * @param category   The category to bind.
     * @param position   The position of the category in the list.
     * @param isLastItem Whether this is the last item in the list.
     */
    public void bind(Category category, int position, boolean isLastItem) {

        // The last item sets only its text and a mode-1 click listener; its background is left as
        // the recycled view had it.
        if (isLastItem) {
            ((TextView) binding.q).setText(category.getCategoryName());

            ((ConstraintLayout) binding.p).setOnClickListener(new MultiClickListener(1, adapter, category));
        } else {
            ((TextView) binding.q).setText(category.getCategoryName());
            View root = (ConstraintLayout) binding.p;
            // Highlighting follows layoutMode, fixed at construction, not selectedPosition, so
            // selection changes do not move the highlight.
            if (position == adapter.layoutMode) {
                root.setBackgroundColor(resolveThemeColor
                        (itemView.getContext(), R.attr.itemColorSecondary));
            } else {
                root.setBackgroundColor(resolveThemeColor
                        (itemView.getContext(), R.attr.itemColorPrimaryVariant));
            }

            // Position is captured at bind time and goes stale if the list shifts without a
            // rebind.
            root.setOnClickListener(new ItemClickListener2
                    (position, adapter, category));

        }

    }

    // Looks up the colour resource behind a theme attribute and loads it.
    private static int resolveThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return ContextCompat.getColor(context, value.resourceId);
    }

}
