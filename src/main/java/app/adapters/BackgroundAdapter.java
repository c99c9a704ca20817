/*
 * Shows BackgroundNoteItem backgrounds in a RecyclerView, loading each image with Glide from the
 * item's getBg() value. The compact flag is fixed at construction and decides the row type: false
 * gives every row a ListItemHolder, true gives every row a GridItemHolder. onBindViewHolder then
 * branches on the holder's actual class. Clicks go through ItemClickListener, which reads this
 * adapter's listener field at click time, so the listener can be set or replaced after rows are
 * bound.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ListItemBinding;

import com.bumptech.glide.Glide;
import com.rendatra.notepad.model.BackgroundNoteItem;
import com.google.android.gms.internal.measurement.G1_2;

public final class BackgroundAdapter extends ListAdapter {
    /**
     * Kind 0 diff rules: rows are paired by equal getBg() values and rebind when equals() reports
     * a change.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);

    public final boolean compact;
    /**
     * A null listener makes every row click do nothing.
     */
    public Function1 listener;

    public BackgroundAdapter(boolean compact) {
        super(DIFF_CALLBACK);
        this.compact = compact;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getCurrentList().get(position);
        BackgroundNoteItem bgNote = (BackgroundNoteItem) item;
        if (holder instanceof ListItemHolder) {
            ListItemHolder itemHolder = (ListItemHolder) holder;
            // Throws NullPointerException if the current list holds a null entry.
            Intrinsics.checkNotNull(bgNote);
            // Glide's into() replaces any earlier request on this view, so a recycled row shows
            // only the latest item's background.
            Glide.with(itemHolder.itemView.getContext()).load(bgNote.getBg()).into((AppCompatImageView) itemHolder.binding.image);
            // The list branch uses kind 1 and the grid branch kind 0, but ItemClickListener
            // handles both the same way.
            itemHolder.itemView.setOnClickListener(new ItemClickListener(itemHolder.adapter, bgNote, 1));
        } else if (holder instanceof GridItemHolder) {
            GridItemHolder itemHolder2 = (GridItemHolder) holder;
            Intrinsics.checkNotNull(bgNote);
            Glide.with(itemHolder2.itemView.getContext()).load(bgNote.getBg()).into((AppCompatImageView) itemHolder2.binding.q);
            itemHolder2.itemView.setOnClickListener(new ItemClickListener(itemHolder2.adapter, bgNote, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored. The holder class depends only on compact, so one adapter only ever
        // creates one of the two holder classes.
        RecyclerView.ViewHolder viewHolder = !this.compact ? new ListItemHolder(this, ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new GridItemHolder(this, G1_2.d(LayoutInflater.from(parent.getContext()), parent));
        return viewHolder;
    }
}
