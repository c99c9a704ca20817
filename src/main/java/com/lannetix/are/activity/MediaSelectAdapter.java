/*
 * Shows a camera cell at position 0 and the media items after it, so adapter position p shows
 * items[p - 1]. Selection is kept in two places that move together: each MediaInfo's selected flag
 * and the selected list. Only addFirst and the click handler change them, and each change tells
 * the listener, passing the adapter's own selected list.
 */
package com.lannetix.are.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannetix.are.models.MediaInfo;
import com.lannetix.are.databinding.ItemMediaRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker's grid: a camera cell first, then the device's pictures and videos. A tap on a
 * media cell selects or unselects it (up to maxCount); a tap on the camera cell asks the gallery
 * to take a picture.
 */
public class MediaSelectAdapter extends RecyclerView.Adapter<MediaSelectAdapter.MediaSelectViewHolder> {
    /**
     * The camera cell's tap goes to onCameraClick; every change of selection goes to
     * onSelectionChanged.
     */
    public interface Listener {
        void onCameraClick();

        void onSelectionChanged(List<MediaInfo> selected);
    }

    private final List<MediaInfo> items = new ArrayList<>();
    /**
     * Items in the order they were picked. They are the same objects as in items, and MediaInfo
     * does not override equals, so remove finds them by identity.
     */
    private final List<MediaInfo> selected = new ArrayList<>();
    /**
     * Selecting needs selected.size() < maxCount, so a value of zero or less lets nothing be
     * selected.
     */
    private final int maxCount;
    private final Listener listener;

    public MediaSelectAdapter(int maxCount, Listener listener) {
        this.maxCount = maxCount;
        this.listener = listener;
    }

    /**
     * Only the shown items are replaced; the selected list and the items' selected flags are kept
     * as they are.
     */
    public void submit(List<MediaInfo> media) {
        items.clear();
        items.addAll(media);
        notifyDataSetChanged();
    }

    /** Puts a just-taken item first and selects it. */
    public void addFirst(MediaInfo media) {
        items.add(0, media);
        notifyDataSetChanged();
        // At the cap, the new item is still shown but is not selected, and the listener is not
        // called.
        if (selected.size() < maxCount) {
            media.setSelected(true);
            selected.add(media);
            listener.onSelectionChanged(selected);
        }
    }

    /**
     * This is the adapter's own list, which the clicks keep changing, not a copy.
     */
    public List<MediaInfo> getSelected() {
        return selected;
    }

    @Override
    public MediaSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaSelectViewHolder(ItemMediaRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MediaSelectViewHolder holder, int position) {
        // Position 0 binds null, which bind treats as the camera cell.
        holder.bind(position == 0 ? null : items.get(position - 1));
        // The handler reads holder.media when the click happens, so it sees whatever the holder
        // was last bound to, even after recycling.
        holder.itemView.setOnClickListener(view -> MediaSelectViewHolder.a(this, holder.itemView, holder, view));
    }

    @Override
    public int getItemCount() {
        // The extra cell is the camera, so an empty list still shows one cell.
        return items.size() + 1;
    }

    public static class MediaSelectViewHolder extends RecyclerView.ViewHolder {
        final ItemMediaRecyclerviewBinding binding;
        MediaInfo media;

        MediaSelectViewHolder(ItemMediaRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MediaInfo media) {
            this.media = media;
            boolean camera = media == null;
            binding.ivCameraSrc.setVisibility(camera ? View.VISIBLE : View.GONE);
            binding.rlSrcContainer.setVisibility(camera ? View.GONE : View.VISIBLE);
            if (!camera) {
                Glide.with(binding.ivSrc).load(media.getUri()).centerCrop().into(binding.ivSrc);
                binding.tvImageName.setText(media.getName());
                showSelected();
            }
        }

        void showSelected() {
            boolean on = media != null && media.isSelected();
            binding.ivImageChecked.setSelected(on);
            binding.imageMask.setVisibility(on ? View.VISIBLE : View.GONE);
        }

        /** A cell's click: the camera, or selecting / unselecting its media. */
        public static void a(MediaSelectAdapter adapter, View itemView, MediaSelectViewHolder holder, View view) {
            MediaInfo media = holder.media;
            if (media == null) {
                adapter.listener.onCameraClick();
                return;
            }
            // Unselecting always works. Selecting at the cap does nothing, but the cell is redrawn
            // and the listener is still called. For example, with maxCount 3 and three items
            // selected, tapping a fourth reports the same three.
            if (media.isSelected()) {
                media.setSelected(false);
                adapter.selected.remove(media);
            } else if (adapter.selected.size() < adapter.maxCount) {
                media.setSelected(true);
                adapter.selected.add(media);
            }
            // Only this cell shows the change, since a cell's look does not depend on the other
            // selections.
            holder.showSelected();
            adapter.listener.onSelectionChanged(adapter.selected);
        }
    }
}
