/*
 * One list adapter serves three row kinds, fixed by the viewType given at construction: widget
 * backgrounds (0), categories (1) and font sizes (any other value). Both view creation and binding
 * switch on that field, so every row in one adapter uses the same layout. selectedPosition marks
 * the highlighted row. Click listeners built during binding pass the row position and item on to
 * ItemClickListener2 or ActionClickListener2.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import state.BackgroundItemBinding;
import app.ui.StateHolder;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import items.CategoryItemBinding;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.BackgroundWidget;
import com.rendatra.notepad.model.Category;

public final class SelectionListAdapter extends ListAdapter {
    /**
     * Fixed for the adapter's lifetime, because both view creation and binding depend on it.
     */
    public final int viewType;
    /**
     * Its type depends on the row kind. The category constructor stores a
     * CategorySelectionListener here, and setOnSizeSelected stores whatever the caller passes.
     */
    public Object listener;
    /**
     * Defaults to 0, so row 0 is drawn as selected until initPosition is called.
     */
    public int selectedPosition;

    public SelectionListAdapter(DiffUtil.ItemCallback diffCallback, int viewType) {
        super(diffCallback);
        this.viewType = viewType;
    }

    public SelectionListAdapter(CategorySelectionListener categorySelectionListener) {
        // Category lists always use viewType 1 with the category diff callback.
        super(CATEGORY_DIFF_CALLBACK);
        this.viewType = 1;
        this.listener = categorySelectionListener;
    }

    public static final ItemDiffCallback BACKGROUND_DIFF_CALLBACK = new ItemDiffCallback(2);

    public static final ItemDiffCallback FONT_SIZE_DIFF_CALLBACK = new ItemDiffCallback(9);

    public static final ItemDiffCallback CATEGORY_DIFF_CALLBACK = new ItemDiffCallback(4);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field rather than the viewType argument, which comes from
        // getItemViewType and is not used here.
        switch (this.viewType) {
            case 0:
                return new BackgroundViewHolder(this, BackgroundItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.background_item, parent, false)));
            case 1:
                return new ItemHolder(this, CategoryItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false)));
            default:
                return new BoundViewHolder(this, StateHolder.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_size_item, parent, false)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (viewType) {
            case 0: {
                BackgroundViewHolder baseHolder = (BackgroundViewHolder) holder;
                Object item = getCurrentList().get(position);
                BackgroundWidget background = (BackgroundWidget) item;
                Number res = background.getBgImageFull();
                BackgroundItemBinding binding = baseHolder.binding;
                // Glide loads the drawable resource id only when getBgImageFull is non-null.
                if (res != null) {
                    int bgId = res.intValue();
                    Glide.with(baseHolder.itemView.getContext()).load(bgId).into((AppCompatImageView) binding.image);
                }

                if (position == baseHolder.backgroundAdapter.selectedPosition) {
                    ((AppCompatImageView) binding.selectedMark).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatImageView) binding.selectedMark).setVisibility(View.GONE);
                }

                View view = (View) binding.clickArea;
                // Clicks go to ItemClickListener2 in mode 0, with the adapter, position and
                // background of this bind.
                ItemClickListener2 itemClickListener = new ItemClickListener2(baseHolder.backgroundAdapter, position, background, 0);
                view.setOnClickListener(itemClickListener);
                break;
            }
            case 1: {
                ItemHolder itemHolder = (ItemHolder) holder;
                Object categoryData = getCurrentList().get(position);
                Category category = (Category) categoryData;
                // The holder's layout position, not the position argument, drives the first and
                // last checks and the click listener.
                int currentPosition = itemHolder.getLayoutPosition();
                CategoryItemBinding binding2 = itemHolder.binding;
                SelectionListAdapter selectionListAdapter = itemHolder.adapter;
                // Example with five categories: rows 0 and 4 get a ConsumeLongClickListener, and
                // rows 1 to 3 get an ItemLongClickListener with their own category.
                if ((currentPosition == 0) || (currentPosition == selectionListAdapter.getCurrentList().size() - 1)) {
                    ((ConstraintLayout) binding2.root).setOnLongClickListener(new ConsumeLongClickListener());
                } else {
                    ((ConstraintLayout) binding2.root).setOnLongClickListener(new ItemLongClickListener(selectionListAdapter, category));
                }
                // Every row except the last shows its category's name and note count. The last row
                // shows addLayout instead, so the last element's own name and count are never
                // displayed.
                if (currentPosition != selectionListAdapter.getCurrentList().size() - 1) {
                    ((ConstraintLayout) binding2.normalLayout).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) binding2.addLayout).setVisibility(View.GONE);
                    ((AppCompatTextView) binding2.nameText).setText(category.getCategoryName());
                    ((AppCompatTextView) binding2.countText).setText(String.valueOf(category.getNoteNumber()));
                    // Here the category comes before the position, the reverse of the other
                    // ItemClickListener2 calls in this class.
                    ItemClickListener2 itemClickListener2 = new ItemClickListener2(selectionListAdapter, category, currentPosition, 1);
                    ((ConstraintLayout) binding2.root).setOnClickListener(itemClickListener2);
                    // INVISIBLE rather than GONE keeps the icon's space, so selected and
                    // unselected rows keep the same layout.
                    if (currentPosition == selectionListAdapter.selectedPosition) {
                        ((AppCompatImageView) binding2.checkIcon).setVisibility(View.VISIBLE);
                    } else {
                        ((AppCompatImageView) binding2.checkIcon).setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((ConstraintLayout) binding2.normalLayout).setVisibility(View.GONE);
                    ((ConstraintLayout) binding2.addLayout).setVisibility(View.VISIBLE);
                    // Code 1 in ActionClickListener2 opens the add-category dialog for this
                    // adapter.
                    ActionClickListener2 actionClickListener = new ActionClickListener2(selectionListAdapter, 1);
                    ((ConstraintLayout) binding2.root).setOnClickListener(actionClickListener);
                }
                break;
            }
            default: {
                BoundViewHolder boundViewHolder = (BoundViewHolder) holder;
                Object fontSizesData = getCurrentList().get(position);
                // Each font-size string must parse as a float. For example, 18 is shown as 18 and
                // sized at 18sp, while a non-numeric string makes parseFloat throw
                // NumberFormatException.
                String fontSizes = (String) fontSizesData;
                ((AppCompatButton) boundViewHolder.binding.second).setText(fontSizes);
                ((AppCompatButton) boundViewHolder.binding.second).setTextSize(Float.parseFloat(fontSizes));
                if (position == boundViewHolder.viewModel.selectedPosition) {
                    ((AppCompatButton) boundViewHolder.binding.second).setBackground(ContextCompat.getDrawable(((ConstraintLayout) boundViewHolder.binding.first).getContext(), R.drawable.icon_text_bg_selected));
                } else {
                    ((AppCompatButton) boundViewHolder.binding.second).setBackground(ContextCompat.getDrawable(((ConstraintLayout) boundViewHolder.binding.first).getContext(), R.drawable.icon_text_bg));
                }

                // Clicks on binding.third go to ItemClickListener2 in mode 3 with the size string.
                ItemClickListener2 itemClickListener3 = new ItemClickListener2(boundViewHolder.viewModel, position, fontSizes, 3);
                ((View) boundViewHolder.binding.third).setOnClickListener(itemClickListener3);
            }
        }
    }

    /** The row drawn as selected (category screen: the caller's current category). */
    public final void initPosition(int position) {
        this.selectedPosition = position;
    }

    /** Font-size rows (viewType 2), under the name the widget editor uses. */
    public static final ItemDiffCallback FONT_SIZE = FONT_SIZE_DIFF_CALLBACK;

    /** Widget background rows (viewType 0), under the name the widget editor uses. */
    public static final ItemDiffCallback SIZE = BACKGROUND_DIFF_CALLBACK;

    /** The Function1 told of a picked background (viewType 0) or font size (viewType 2). */
    public final Object getOnSizeSelected() {
        return this.listener;
    }

    /**
     * Replaces the stored listener, including one set by the category constructor, since both use
     * the same field.
     */
    public final void setOnSizeSelected(Object onSizeSelected) {
        this.listener = onSizeSelected;
    }
}
