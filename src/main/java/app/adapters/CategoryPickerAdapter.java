package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;
import callbacks.CategoryPickerListener;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Category;
import androidx.core.content.ContextCompat;
import textstyle.TextStyles;

/**
 * Adapter for displaying and interacting with categories.
 * Optionally shows an "add" button as the last item.
 *
 * @param listener      Listener to handle user interactions.
 * @param showAddButton Whether to show an "add category" button.
 */
public final class CategoryPickerAdapter extends ListAdapter<Category, RecyclerView.ViewHolder> {

    /**
     * Typed as Object although the constructor only accepts a CategoryPickerListener; click
     * listeners that use it must cast back.
     */
    public final Object listener;
    public final boolean showAddButton;

    /**
     * Index drawn with the selected background and bold text; compared against the bound position,
     * so it must be kept in step when items move.
     */
    public int selectedPosition;
    public int previousPosition;

    /**
     * Shared by every instance; the diff callback is stateless apart from its mode argument.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(3);

    /**
     * Constructs the adapter with a listener and a flag indicating if the add button is shown.
     *
     * @param listener      Callback to handle category and add button clicks.
     * @param showAddButton If true, displays an add button as the last item.
     */
    public CategoryPickerAdapter(CategoryPickerListener listener, boolean showAddButton) {
        super(diffCallback);
        this.listener = listener;
        this.showAddButton = showAddButton;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        return new CategoryViewHolder(this, StateHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

        // Retrieve the data item at the current position
        Category item = getItem(position);
        StateHolder binding = categoryHolder.binding;
        ((AppCompatImageView) binding.second).setVisibility(View.GONE);

        @SuppressLint("UseCompatLoadingForDrawables")
        final Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_category_unselected);
        View root = (ConstraintLayout) binding.first;
        root.setBackground(drawable);
        CategoryPickerAdapter adapter = categoryHolder.adapter;
        TextView title = (TextView) binding.third;
        // Determine whether we are dealing with the "create category" button
        if (position == adapter.getCurrentList().size() - 1) {
            if (adapter.showAddButton) {
                root.setVisibility(View.VISIBLE);
                ((AppCompatImageView) binding.second).setVisibility(View.VISIBLE);
                title.setText("");
                // Mode 0 of the shared listener class means the add button was clicked.
                root.setOnClickListener(new ActionClickListener2(adapter, 0));
            } else {
                // Hiding rather than removing keeps the item count equal to the list size while
                // dropping the trailing entry from view.
                root.setVisibility(View.GONE);
            }
        } else {
            root.setVisibility(View.VISIBLE);
            title.setText(item.getCategoryName());

            // Every branch resets background, typeface and colour, because recycled holders keep
            // whatever the previous binding set.
            if (position == adapter.selectedPosition) {
                final Drawable drawableSelected = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_category_selected);
                root.setBackground(drawableSelected);
                setCategoryTypeface(title, true);
                title.setTextColor(resolveThemeColor(holder.itemView.getContext(), R.attr.colorSurface));
            } else {
                root.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_category_unselected));
                setCategoryTypeface(title, false);
                title.setTextColor(resolveThemeColor(holder.itemView.getContext(), R.attr.colorOnSurface));
            }

            // Captures the bind-time position; a later list change without rebinding would report
            // a stale index.
            root.setOnClickListener(new SelectionClickListener(
                            categoryHolder, position, adapter, item)
            );
        }
    }

    private static void setCategoryTypeface(@NonNull TextView diffName, boolean isSelected) {
        // Below API 23 the style helpers are not used and the typeface is set through the platform
        // call instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isSelected)
                TextStyles.applyBold(diffName);
            else TextStyles.applyRegular(diffName);

        } else {
            diffName.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    // Looks up the colour resource behind a theme attribute and loads it.
    private static int resolveThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Resolves with reference following, so value.resourceId names the colour resource rather
        // than a literal.
        context.getTheme().resolveAttribute(attr, value, true);
        return ContextCompat.getColor(context, value.resourceId);
    }

}
