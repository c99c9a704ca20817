/*
 * Shows themes as image items, loading each theme's path with Glide into the item's image view and
 * attaching a ThemeClickListener to the item. The isCompact flag, fixed at construction, picks
 * which holder and layout onCreateViewHolder builds. onBindViewHolder then branches on the
 * holder's class, so each holder type gets its own image view and a click-listener mode of 1 or 0.
 * The listener field is public and is not set by the constructor.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ThemeBinding;
import com.bumptech.glide.Glide;
import com.rendatra.notepad.model.theme.Theme;
import com.google.android.gms.internal.measurement.G1_2;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for displaying themes in a RecyclerView.
 * Supports two item layouts, chosen by the constructor flag.
 *
 * @see Theme the data model for themes
 */
public final class ThemeAdapter extends ListAdapter<Theme, RecyclerView.ViewHolder> {

    /**
     * True builds ThemeViewHolder items; false builds ThemeHolder items.
     */
    public final boolean isCompact;
    /**
     * Left null by the constructor, so callers assign it after creating the adapter.
     */
    public Function1 listener;

    /**
     * One static instance is shared by every ThemeAdapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(15);

    /**
     * Constructs a new ThemeAdapter.
     *
     * @param isCompact Selects which of the two item layouts is used.
     */
    public ThemeAdapter(boolean isCompact) {
        super(diffCallback);
        this.isCompact = isCompact;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; only the flag chooses the layout.
        if (!isCompact) {
            return new ThemeHolder(this, ThemeBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent));
        } else {
            return new ThemeViewHolder(this,
                    G1_2.d(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // The theme is read from the current list by position; a position outside that list
        // throws.
        Theme theme = getCurrentList().get(position);
        // Because the flag never changes, every holder from one adapter is the same type, and only
        // one branch runs for that adapter.
        if (holder instanceof ThemeHolder) {
            ThemeHolder themeHolder = (ThemeHolder) holder;
            Glide.with(themeHolder.itemView.getContext())
                    .load(theme.getPathTheme())
                    .into((AppCompatImageView) themeHolder.binding.image);
            // Mode 1 marks clicks from ThemeHolder items; the ThemeViewHolder branch passes 0.
            themeHolder.itemView.setOnClickListener(new ThemeClickListener(themeHolder.adapter, theme, 1));

        } else if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            Glide.with(themeViewHolder.itemView.getContext())
                    .load(theme.getPathTheme())
                    .into((AppCompatImageView) themeViewHolder.binding.q);
            themeViewHolder.itemView.setOnClickListener(new ThemeClickListener(themeViewHolder.adapter, theme, 0));
        }

    }
}
